/*
 * Stand-in for Kotlin's UShortArray under a shrunk name: b holds its 16-bit elements.
 */
package ug;

public final class n_2 {
    public final short[] b;

    public n_2(short[] b) {
        this.b = b;
    }
}
