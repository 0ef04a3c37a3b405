/*
 * Table-driven CRC over a 32-bit register held in a CrcState: update feeds bytes through the table
 * eight at a time and then one at a time, and getValue returns the inverted register and resets
 * it, so each read ends one run.
 */
package checksum;

import java.util.List;

public final class Crc64Checksum extends ChecksumFunction {
    public final CrcState state;

    public Crc64Checksum() {
        CrcState initial = new CrcState();
        // The register starts with all bits set, and getValue restores that value after each read.
        initial.value = -1;
        this.state = initial;
    }

    @Override
    public final int getValue() {
        CrcState current = this.state;
        int value = current.value;
        current.value = -1;
        // The final value is the bitwise inverse of the register; the reset to -1 before returning
        // lets the next update begin a fresh checksum.
        return ~value;
    }

    @Override
    public final void update(byte[] input, int offset, int length) {
        CrcState current = this.state;
        List table = CrcState.table;
        int crc = current.value;
        // processes eight bytes per step using eight 256-entry table slices
        while (length > 7) {
            // Only the first four bytes are mixed with the register, because the register holds
            // just four bytes; bytes 4 to 7 enter the table lookups unchanged.
            int index0 = (input[offset] ^ crc) & 255;
            int index1 = ((crc >>> 8) ^ input[offset + 1]) & 255;
            int index2 = ((crc >>> 16) ^ input[offset + 2]) & 255;
            int index3 = ((crc >>> 24) ^ input[offset + 3]) & 255;
            // The table is read as eight slices of 256 entries, 2048 in all; the earliest byte
            // uses the highest slice (offset 1792) and byte 7 uses slice 0, matching how far each
            // byte still has to shift.
            long entry0 = ((Number) table.get(index0 + 1792)).longValue();
            int upper = (int) (((Number) table.get(index1 + 1536)).longValue() ^ entry0
                    ^ ((Number) table.get(index2 + 1280)).longValue() ^ ((Number) table.get(index3 + 1024)).longValue());
            int index4 = input[offset + 4] & 255;
            int index5 = input[offset + 5] & 255;
            int index6 = input[offset + 6] & 255;
            int index7 = input[offset + 7] & 255;
            long entry4 = ((Number) table.get(index4 + 768)).longValue();
            crc = upper ^ (int) (((Number) table.get(index5 + 512)).longValue() ^ entry4
                    ^ ((Number) table.get(index6 + 256)).longValue() ^ ((Number) table.get(index7)).longValue());
            offset += 8;
            length -= 8;
        }
        // The 0 to 7 bytes left are handled one at a time through slice 0; e.g. length 11 runs one
        // eight-byte step and then three single-byte steps.
        int i = 0;
        while (i < length) {
            // The & 255 masks off sign extension from the signed byte before it is used as a table
            // index.
            crc = (int) ((Number) table.get((crc ^ input[offset]) & 255)).longValue() ^ (crc >>> 8);
            i++;
            offset++;
        }
        current.value = crc;
    }
}
