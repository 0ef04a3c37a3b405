/*
 * Stand-in for Kotlin's array slicing under a shrunk name: u copies the bytes of a range.
 */
package vg;

import java.util.Arrays;

public final class i_2 {
    public static byte[] u(byte[] bytes, Qg.f_2 range) {
        return range.b < range.a ? new byte[0] : Arrays.copyOfRange(bytes, range.a, range.b + 1);
    }
}
