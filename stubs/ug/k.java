/*
 * Stand-in for Kotlin's inline value wrapper under a shrunk name: it holds one value.
 */
package ug;

public final class k {
    public final Object a;

    public k(Object a) {
        this.a = a;
    }
}
