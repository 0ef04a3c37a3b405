/*
 * Stand-in for Kotlin's Reflection class under a shrunk name: a is its reflection factory.
 */
package Kg;

public final class r_2 {
    public static final Object a = new Object();

    private r_2() {
    }
}
