/*
 * Stand-in for Kotlin's list builders under a shrunk name, handing on to Kotlin's own listOf.
 */
package vg;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class k {
    private k() {
    }

    public static <T> List<T> e(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
