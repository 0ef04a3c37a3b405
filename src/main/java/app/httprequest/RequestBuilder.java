/*
 * An HTTP request being built: method, URL path, headers and body.
 */
package app.httprequest;

import app.body.ByteArrayBody;
import app.common.PathBuilder;
import app.headers.Headers;
import app.http.HttpMethod;

public class RequestBuilder {
    public HttpMethod method = HttpMethod.GET;
    public final Url url = new Url();
    public final Headers headers = new Headers();
    public ByteArrayBody body;

    public static final class Url {
        public final PathBuilder path = new PathBuilder();
    }
}
