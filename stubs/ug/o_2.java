/*
 * Stand-in for Kotlin's Unit under a shrunk name: a is its one value.
 */
package ug;

public final class o_2 {
    public static final o_2 a = new o_2();

    private o_2() {
    }
}
