/*
 * Tests BufferedCipher over a one-block AES. Input arriving in uneven pieces is held until whole
 * 16-byte blocks can be processed, and the joined output must match a one-shot JDK encryption. The
 * tests also check that a too-short output buffer or a negative length is refused without leaving
 * bytes buffered.
 */
package app.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.modes.BlockCipherMode;

import org.junit.Test;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class BufferedCipherTest {
    private static final byte[] KEY = "0123456789abcdef".getBytes();

    /** AES on one block at a time, through the JDK. */
    static final class Aes implements BlockCipher, CipherParameters {
        /**
         * Set by init, so processBlock needs init to have run.
         */
        private Cipher cipher;

        public String getAlgorithmName() {
            return "AES";
        }

        public void init(boolean forEncryption, CipherParameters param) {
            try {
                // ECB without padding maps each 16-byte update to one block, the unit BlockCipher
                // works in.
                cipher = Cipher.getInstance("AES/ECB/NoPadding");
                cipher.init(forEncryption ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        public int getBlockSize() {
            return 16;
        }

        public int processBlock(byte[] in, int inOff, byte[] out, int outOff) {
            try {
                return cipher.update(in, inOff, 16, out, outOff);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        /**
         * Nothing to clear, because ECB carries no state between blocks.
         */
        public void reset() {
        }
    }

    @Test
    public void piecesAreBufferedAndOnlyWholeBlocksComeOut() throws Exception {
        Aes aes = new Aes();
        BufferedCipher buffered = new BufferedCipher(new BlockCipherMode(aes));
        // The cipher is its own parameters object, and init ignores it and uses KEY.
        buffered.init(true, aes);
        byte[] input = new byte[48];
        for (int i = 0; i < input.length; i++) {
            input[i] = (byte) i;
        }
        byte[] out = new byte[48];
        // 5 bytes don't make a block, so they wait and nothing is written.
        assertEquals(0, buffered.transform(input, 0, 5, out, 0));
        // 5 pending and 30 more: the topped-up block and one block straight from the input.
        assertEquals(32, buffered.transform(input, 5, 30, out, 0));
        // 35 bytes went in and 32 came out, leaving 3 waiting.
        assertEquals(3, buffered.bufferOffset);
        // 3 pending and 13 more make a whole block exactly.
        assertEquals(16, buffered.transform(input, 35, 13, out, 32));

        Cipher jdk = Cipher.getInstance("AES/ECB/NoPadding");
        jdk.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"));
        // Pieces of 5, 30 and 13 must give the same bytes as encrypting all 48 at once.
        assertArrayEquals(jdk.doFinal(input), out);
    }

    @Test
    public void shortOutputBufferAndNegativeLengthAreRefused() {
        Aes aes = new Aes();
        BufferedCipher buffered = new BufferedCipher(new BlockCipherMode(aes));
        buffered.init(false, aes);
        // The 20 input bytes make one 16-byte block, but only 12 bytes of output fit from offset
        // 4, so the call fails.
        CryptoLengthException e = assertThrows(CryptoLengthException.class, () -> buffered.transform(new byte[20], 0, 20, new byte[16], 4));
        assertEquals("output buffer too short", e.getMessage());
        // The failed call keeps none of its input.
        assertEquals(0, buffered.bufferOffset);
        assertThrows(IllegalArgumentException.class, () -> buffered.transform(new byte[4], 0, -1, new byte[16], 0));
    }
}
