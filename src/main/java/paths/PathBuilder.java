/*
 * The encoded segments of a URL's path, in order.
 */
package paths;

import java.util.ArrayList;

public class PathBuilder extends ArrayList<String> {
}
