/*
 * An opened HTTP connection, whose response is read from it.
 */
package app.delegate;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class ResponseHandler {
    public final HttpURLConnection connection;

    public ResponseHandler(HttpURLConnection connection) {
        this.connection = connection;
    }

    /**
     * Sends the request if it hasn't been sent yet, then returns the HTTP status, or -1 when the
     * reply isn't valid HTTP.
     */
    public int getStatus() throws IOException {
        return connection.getResponseCode();
    }

    /**
     * HttpURLConnection throws here for an error status (400 and up) instead of returning the
     * error body.
     */
    public InputStream getBody() throws IOException {
        return connection.getInputStream();
    }
}
