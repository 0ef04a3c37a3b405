/*
 * Array helpers: sets of an array's elements and copies with defaulted bounds.
 */
package helpers;

import app.collections.SetsUtil;
import java.util.Set;

public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static <T> Set<T> setOf(T[] elements) {
        return SetsUtil.setOf(elements);
    }

    /**
     * Copies source[start, end) into destination at destinationOffset; a set bit of mask
     * (2, 4, 8) replaces the offset, start or end by its default: 0, 0 or the source's length.
     */
    public static Object[] copyIntoDefault(Object[] source, Object[] destination, int destinationOffset, int start,
            int end, int mask) {
        int offset = (mask & 2) != 0 ? 0 : destinationOffset;
        int from = (mask & 4) != 0 ? 0 : start;
        int to = (mask & 8) != 0 ? source.length : end;
        System.arraycopy(source, from, destination, offset, to - from);
        return destination;
    }
}
