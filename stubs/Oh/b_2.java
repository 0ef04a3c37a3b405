/*
 * Stand-in for Okio's zip reading under a shrunk name: c shows a signature in hex, d reads one
 * central directory entry, b indexes the entries by path.
 */
package Oh;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import okio.Path;

public final class b_2 {
    public static String c(int signature) {
        return "0x" + Integer.toHexString(signature);
    }

    public static g_2 d(Nh.C_2 cursor) throws IOException {
        int signature = cursor.d();
        if (signature != 0x02014B50) {
            throw new IOException("bad zip: expected " + c(0x02014B50) + " but was " + c(signature));
        }
        // Versions, flags, method, time, date, crc and sizes: 24 bytes.
        cursor.skip(24);
        int nameLength = cursor.m() & 0xFFFF;
        int extraLength = cursor.m() & 0xFFFF;
        int commentLength = cursor.m() & 0xFFFF;
        // Disk number, internal and external attributes: 8 bytes.
        cursor.skip(8);
        long offset = cursor.d() & 0xFFFFFFFFL;
        String name = cursor.utf8(nameLength);
        cursor.skip(extraLength + commentLength);
        return new g_2(new Nh.z_2(Path.get("/").resolve(name)), offset);
    }

    public static LinkedHashMap<Nh.z_2, g_2> b(List<g_2> entries) {
        LinkedHashMap<Nh.z_2, g_2> index = new LinkedHashMap<>();
        for (g_2 entry : entries) {
            index.put(entry.a, entry);
        }
        return index;
    }
}
