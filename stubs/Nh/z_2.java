/*
 * Stand-in for Okio's Path under a shrunk name, handing on to Okio's own; r is the directory
 * separator.
 */
package Nh;

import okio.Path;

public class z_2 {
    public static final String r = Path.DIRECTORY_SEPARATOR;
    public final Path path;

    public z_2(Path path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof z_2 && path.equals(((z_2) other).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path.toString();
    }
}
