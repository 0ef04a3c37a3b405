/*
 * A request and the response it got.
 */
package app.httpcall;

import app.httpresponse.HttpResponse;

public class HttpCall {
    public final HttpResponse response;

    public HttpCall(HttpResponse response) {
        this.response = response;
    }

    public static HttpCall withResponse(HttpCall call, HttpResponse response) {
        return new HttpCall(response);
    }
}
