/*
 * A camera request handed on.
 */
package camera;

public class DispatchedRequest {
}
