/*
 * A URL with the headers to fetch it with.
 */
package urls;

public class HeaderUrl {
    public final String url;
    public final Object headers;

    public HeaderUrl(String url, Object headers) {
        this.url = url;
        this.headers = headers;
    }
}
