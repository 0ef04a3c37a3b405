/*
 * A URL's path and query.
 */
package app.http.url;

import app.http.builder.PathBuilder;

public class UrlParts {
    public final PathBuilder path = new PathBuilder();
    public final QuerySection query = new QuerySection();
}
