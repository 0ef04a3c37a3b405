/*
 * Stand-in for Okio's buffer() under a shrunk name: c buffers a source.
 */
package Nh;

import okio.Okio;

public final class b_2 {
    public static C_2 c(o_2 source) {
        return new C_2(Okio.buffer(source.source));
    }
}
