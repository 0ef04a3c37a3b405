/*
 * Answers a request in its call's context.
 */
package request;

public interface RequestHandler {
    Object fetchResponse(Request request, CallContext callContext);
}
