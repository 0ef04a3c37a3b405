/*
 * Stand-in for Okio's Source under a shrunk name.
 */
package Nh;

import okio.Source;

public class o_2 {
    public final Source source;

    public o_2(Source source) {
        this.source = source;
    }
}
