/*
 * Lists of given elements.
 */
package util;

import java.util.Collections;
import java.util.List;

public final class Lists {

    private Lists() {
    }

    /** An immutable list of the one element. */
    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }
}
