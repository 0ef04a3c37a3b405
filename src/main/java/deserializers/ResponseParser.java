/*
 * Reads an operation's output from its HTTP call.
 */
package deserializers;

import app.httpcall.HttpCall;
import execution.RequestContext;

public interface ResponseParser {
    Object parseAssumeRoleResponse(RequestContext requestContext, HttpCall call, byte[] payload);
}
