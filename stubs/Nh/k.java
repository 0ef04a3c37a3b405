/*
 * Stand-in for Okio's Buffer under a shrunk name, handing on to Okio's own.
 */
package Nh;

import java.io.IOException;
import okio.Buffer;

public class k {
    public final Buffer buffer = new Buffer();

    public void skip(long byteCount) throws IOException {
        buffer.skip(byteCount);
    }
}
