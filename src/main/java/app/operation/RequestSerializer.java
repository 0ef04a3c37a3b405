/*
 * Builds the HTTP request of an operation's input.
 */
package app.operation;

import app.exec.ExecutionContext;
import app.httprequest.RequestBuilder;

public interface RequestSerializer {
    RequestBuilder buildAssumeRoleRequest(ExecutionContext context, Object input);
}
