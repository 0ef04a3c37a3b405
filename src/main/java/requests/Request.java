/*
 * An HTTP request being built: method, URL, headers and body (empty until set).
 */
package requests;

import app.headers.Headers;
import app.http.HttpMethod;
import http.EmptyBody;
import urls.RequestConfig;

public class Request {
    public HttpMethod method = HttpMethod.GET;
    public final RequestConfig url = new RequestConfig();
    public final Headers headers = new Headers();
    public Object body = EmptyBody.INSTANCE;
}
