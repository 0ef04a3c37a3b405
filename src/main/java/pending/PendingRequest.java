/*
 * A request that an encoder hasn't answered yet.
 */
package pending;

public class PendingRequest {
}
