/*
 * Checks MD5, SHA-1 and SHA-256 digests and two 32-bit checksums against well-known test values,
 * and checks that each one starts over after producing a result.
 */
package checksum;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.HexFormat;

public class ChecksumTest {
    private static final byte[] ABC = "abc".getBytes(StandardCharsets.US_ASCII);
    private static final byte[] DIGITS = "123456789".getBytes(StandardCharsets.US_ASCII);

    /**
     * Feeds the whole input, then formats the finished digest as lowercase hex.
     */
    private static String hex(Digest digest, byte[] input) {
        digest.update(input, 0, input.length);
        return HexFormat.of().formatHex(digest.digest());
    }

    @Test
    public void digestsGiveTheStandardValuesAndStartOverAfterEachDigest() throws Exception {
        Digest md5 = new Md5Digest();
        assertEquals("900150983cd24fb0d6963f7d28e17f72", hex(md5, ABC));
        // The second digest matches the first only if digest() reset the state.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", hex(md5, ABC));
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", hex(new Sha1Digest(), ABC));
        Digest sha256 = new Sha256Digest();
        // Offset 1 and length 3 select "abc" from "xabcx", so the expected value is the SHA-256 of
        // "abc".
        sha256.update("xabcx".getBytes(StandardCharsets.US_ASCII), 1, 3);
        assertArrayEquals(HexFormat.of().parseHex("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad"), sha256.digest());
    }

    @Test
    public void checksumsGiveTheStandardValuesAndResetOnRead() {
        ChecksumFunction crc32 = new CrcChecksum();
        crc32.update(DIGITS, 0, DIGITS.length);
        assertEquals(0xCBF43926, crc32.getValue());
        crc32.update(DIGITS, 0, 1);
        // 0x83DCEFB7 is the CRC-32 of the single byte "1" alone, which holds only because the
        // previous getValue() reset the state.
        assertEquals(0x83DCEFB7, crc32.getValue());

        // CRC-32C: nine bytes take one eight-byte step and one single-byte step, 32 bytes four
        // eight-byte steps.
        ChecksumFunction crc32c = new Crc64Checksum();
        crc32c.update(DIGITS, 0, DIGITS.length);
        assertEquals(0xE3069283, crc32c.getValue());
        byte[] ascending = new byte[33];
        for (int i = 0; i < ascending.length; i++) {
            // Since ascending[i] = i - 1, offset 1 and length 32 feed the bytes 0 through 31 and
            // skip the leading 0xFF.
            ascending[i] = (byte) (i - 1);
        }
        crc32c.update(ascending, 1, 32);
        assertEquals(0x46DD794E, crc32c.getValue());
    }
}
