/*
 * Stand-in for Okio's BufferedSource under a shrunk name, handing on to Okio's own: d, m and g
 * read little-endian ints, shorts and longs, u skips a count of bytes.
 */
package Nh;

import java.io.Closeable;
import java.io.IOException;
import okio.BufferedSource;

public class C_2 implements Closeable {
    public final BufferedSource source;

    public C_2(BufferedSource source) {
        this.source = source;
    }

    public int d() throws IOException {
        return source.readIntLe();
    }

    public short m() throws IOException {
        return source.readShortLe();
    }

    public long g() throws IOException {
        return source.readLongLe();
    }

    public void skip(long count) throws IOException {
        source.skip(count);
    }

    public void u(int count) throws IOException {
        source.skip(count);
    }

    public String utf8(long count) throws IOException {
        return source.readUtf8(count);
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
