/*
 * Stand-in for a shrunk measurement helper (not rebuilt): c1 copies conditional properties into a
 * list.
 */
package sa;

import java.util.ArrayList;
import java.util.List;

public final class n1_2 {
    public static ArrayList c1(List properties) {
        return new ArrayList(properties);
    }
}
