/*
 * Sets of given elements, in their order.
 */
package collect;

import app.collections.SetsUtil;
import java.util.Set;

public final class SetHelpers {
    public static <T> Set<T> setOf(T[] elements) {
        return SetsUtil.setOf(elements);
    }
}
