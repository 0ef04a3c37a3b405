/*
 * Turns an operation's input into the HTTP request that carries it.
 */
package app.http;

import app.http.context.OperationContext;
import app.http.request.RequestBuilder;

public interface RequestSerializer {

    RequestBuilder serialize(OperationContext request, Object input);
}
