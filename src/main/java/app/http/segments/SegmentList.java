/*
 * The encoded segments of a URL path, in order.
 */
package app.http.segments;

import java.util.ArrayList;

public class SegmentList extends ArrayList<String> {
}
