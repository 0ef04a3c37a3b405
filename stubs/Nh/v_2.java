/*
 * Stand-in for Okio's FileHandle under a shrunk name, handing on to Okio's own: a reads from an
 * offset.
 */
package Nh;

import java.io.Closeable;
import java.io.IOException;
import okio.FileHandle;

public class v_2 implements Closeable {
    public final FileHandle handle;

    public v_2(FileHandle handle) {
        this.handle = handle;
    }

    public long size() throws IOException {
        return handle.size();
    }

    public o_2 a(long offset) throws IOException {
        return new o_2(handle.source(offset));
    }

    @Override
    public void close() throws IOException {
        handle.close();
    }
}
