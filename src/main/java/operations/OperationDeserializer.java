/*
 * Reads an operation's output, or its error, from the HTTP call and the body bytes.
 */
package operations;

import app.httpcall.HttpCall;
import execution.RequestContext;

public interface OperationDeserializer {
    Object deserialize(RequestContext context, HttpCall call, byte[] body);
}
