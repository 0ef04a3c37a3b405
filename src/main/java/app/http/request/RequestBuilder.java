/*
 * An HTTP request being built: its method and URL.
 */
package app.http.request;

import app.http.method.HttpVerb;
import app.http.url.UrlParts;

public class RequestBuilder {
    public HttpVerb method = HttpVerb.GET;
    public final UrlParts url = new UrlParts();
}
