/*
 * Responses with their bodies.
 */
package protocol;

import app.httpresponse.HttpResponse;
import app.support.ResponseBodies;

public final class ResponseTools {
    /**
     * The result is whatever ResponseBodies.withBody returns for this response and body.
     */
    public static HttpResponse withBody(HttpResponse response, byte[] body) {
        return ResponseBodies.withBody(response, body);
    }
}
