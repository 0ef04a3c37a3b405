/*
 * List edits.
 */
package collections;

import java.util.List;

public final class ListUtils {

    private ListUtils() {
    }

    /** Replaces the last element; an empty list throws IndexOutOfBoundsException. */
    public static <T> void replaceLast(List<T> list, T element) {
        list.set(list.size() - 1, element);
    }
}
