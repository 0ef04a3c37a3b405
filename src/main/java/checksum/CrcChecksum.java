/*
 * Adapts java.util.zip.CRC32 to ChecksumFunction; reading the value also resets the engine, so
 * each getValue ends one checksum run.
 */
package checksum;

import java.util.zip.CRC32;

public final class CrcChecksum extends ChecksumFunction {
    public final CRC32 crc = new CRC32();

    @Override
    public final int getValue() {
        CRC32 crc = this.crc;
        // The cast keeps the low 32 bits, so a CRC of 2^31 or more comes back as a negative int.
        int value = (int) crc.getValue();
        crc.reset();
        return value;
    }

    @Override
    public final void update(byte[] input, int offset, int length) {
        this.crc.update(input, offset, length);
    }
}
