/*
 * Builds a URL's path from its segments.
 */
package app.http.builder;

import app.http.segments.SegmentList;

public class PathBuilder {
    public final SegmentList segments = new SegmentList();

    @Override
    public String toString() {
        return "/" + String.join("/", segments);
    }
}
