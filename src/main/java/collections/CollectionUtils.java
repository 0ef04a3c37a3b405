/*
 * Sets of given elements, in their order.
 */
package collections;

import app.collections.SetsUtil;
import java.util.Set;

public final class CollectionUtils {
    public static <T> Set<T> setOf(T[] elements) {
        return SetsUtil.setOf(elements);
    }
}
