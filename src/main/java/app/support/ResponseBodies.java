/*
 * Responses with their bodies.
 */
package app.support;

import app.httpresponse.HttpResponse;

public final class ResponseBodies {
    /**
     * Reuses the status and header objects and changes only the body. The given response is not
     * modified here.
     */
    public static HttpResponse withBody(HttpResponse response, byte[] body) {
        return new HttpResponse(response.status, response.headers, body);
    }
}
