/*
 * Collection sizes: a collection's own, or 10 for other iterables.
 */
package app.collections;

import java.util.Collection;

public final class CollectionsUtil {
    public static int sizeOrDefault(Iterable<?> elements) {
        return elements instanceof Collection ? ((Collection<?>) elements).size() : 10;
    }
}
