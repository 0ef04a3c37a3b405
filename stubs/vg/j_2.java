/*
 * Stand-in for Kotlin's collection copies under a shrunk name: H gives a read-only copy of the
 * elements, through Kotlin's toList.
 */
package vg;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class j_2 {
    private j_2() {
    }

    /** The elements of both, in order. */
    public static <T> List<T> F(Collection<T> first, Iterable<T> second) {
        return CollectionsKt.plus(first, second);
    }

    public static <T> List<T> H(Iterable<T> elements) {
        return CollectionsKt.toList(elements);
    }
}
