/*
 * Stand-in for Kotlin's failed Result under a shrunk name: the throwable it holds.
 */
package ug;

public final class e_2 {
    public final Throwable a;

    public e_2(Throwable a) {
        this.a = a;
    }
}
