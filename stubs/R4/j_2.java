/*
 * Stand-in for an AWS SDK code table under a shrunk name: c lazily gives its 16-bit codes.
 */
package R4;

import kotlin.Lazy;

public class j_2 {
    public final Lazy c;

    public j_2(Lazy c) {
        this.c = c;
    }
}
