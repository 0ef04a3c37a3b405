/*
 * An HTTP response: status, headers and body.
 */
package app.httpresponse;

import app.headers.Headers;
import app.http.HttpStatus;

/**
 * Keeps a received response's status, headers and raw body bytes together; HttpCall carries one of
 * these.
 */
public class HttpResponse {
    public final HttpStatus status;
    public final Headers headers;
    public final byte[] body;

    public HttpResponse(HttpStatus status, Headers headers, byte[] body) {
        this.status = status;
        this.headers = headers;
        this.body = body;
    }
}
