/*
 * Shared constant lists.
 */
package collections;

import java.util.Collections;
import java.util.List;

public final class ListConstants {
    /** The empty list, one object for every caller. */
    public static final List DEFAULT_LIST = Collections.emptyList();

    private ListConstants() {
    }
}
