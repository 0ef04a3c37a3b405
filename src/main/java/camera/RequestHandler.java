/*
 * Handles a dispatched camera request.
 */
package camera;

public interface RequestHandler {
    void dispatch(DispatchedRequest request);
}
