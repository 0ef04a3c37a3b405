/*
 * A response that succeeded, with its body.
 */
package responses;

import transport.Response;

public class SuccessResponse extends Response {
    public final Object body;

    public SuccessResponse(Object body) {
        this.body = body;
    }
}
