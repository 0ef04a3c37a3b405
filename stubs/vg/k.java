/*
 * Stand-in for Kotlin's list builders under a shrunk name, handing on to Kotlin's own listOf;
 * i throws as an index overflow does.
 */
package vg;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class k {
    private k() {
    }

    /** An index that overflowed an Int. */
    public static void i() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static <T> List<T> e(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
