/*
 * The register of a table-driven CRC-32C (Castagnoli, reflected polynomial 0x82F63B78) and its
 * shared lookup table: eight slices of 256 entries, slice k giving the effect of a byte that still
 * has k more bytes to pass through the register.
 */
package checksum;

import java.util.ArrayList;
import java.util.List;

public final class CrcState {
    public static final List table = buildTable();

    public int value;

    private static List buildTable() {
        long[] entries = new long[2048];
        for (int i = 0; i < 256; i++) {
            long crc = i;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0x82F63B78L : crc >>> 1;
            }
            entries[i] = crc;
        }
        for (int i = 256; i < 2048; i++) {
            long previous = entries[i - 256];
            entries[i] = (previous >>> 8) ^ entries[(int) (previous & 255)];
        }
        List list = new ArrayList(2048);
        for (long entry : entries) {
            list.add(entry);
        }
        return list;
    }
}
