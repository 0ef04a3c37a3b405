/*
 * Collects input in a one-block buffer and pushes full blocks through a BlockCipherMode, so
 * callers may feed data in pieces of any size. transform first tops up the partly filled buffer,
 * then sends further whole blocks straight from the input array, and keeps the remaining tail in
 * the buffer for the next call. init must run before transform: it sets the direction, zeroes the
 * buffer, and resets then initialises the wrapped mode. buffer and bufferOffset carry the pending
 * partial block from one call to the next.
 */
package app.crypto;

import app.modes.BlockCipherMode;

/**
 * a buffer wrapper for a block cipher, allowing input to be fed in
 * pieces and processed a block at a time.
 */
public final class BufferedCipher
        extends CipherCore
{
    /**
     * Pending input; its length is the wrapped mode's block size.
     */
    public final byte[] buffer;
    /**
     * Number of pending bytes in buffer; after every transform call it is below buffer.length.
     */
    public int bufferOffset;

    public final BlockCipherMode cipher;
    /**
     * Holds the same mode as cipher; used for whole blocks taken directly from the input.
     */
    public final BlockCipherMode alternateCipher;

    /* Flag whether padding should be considered for processing */
    public final boolean padded;
    /**
     * Set by init; transform reads it only when padded is true.
     */
    public boolean forEncryption;

    /**
     * base constructor.
     *
     * @param cipher1 the cipher this buffering object wraps.
     */
    public BufferedCipher(BlockCipherMode cipher1) {
        this.cipher = cipher1;
        this.alternateCipher = cipher1;

        this.buffer = new byte[cipher1.getBlockSize()];
        this.bufferOffset = 0;

            String algorithm = cipher1.getAlgorithmName();
            // With no slash, indexOf returns -1 and start becomes 0, so padded is false; for a
            // name like "AES/PGP" start is 4 and padded is true.
            int start = algorithm.indexOf('/') + 1;
            this.padded = (start > 0) && algorithm.startsWith("PGP", start);
        if (!padded && !((Object) cipher1 instanceof OpenPgpBlockCipher)) {
            if (start > 0 && algorithm.startsWith("OpenPGP", start)) {
            }
        }
    }

    /**
     * process an array of bytes, producing output blocks where the buffer fills.
     *
     * @param in the input byte array.
     * @param inOff the offset in the input array where the data starts.
     * @param len the length of the data.
     * @param out the output byte array to store the output part.
     * @param outOff the offset within the output array to start writing
     * the output.
     *
     * @return the number of bytes written to out.
     */
    @Override
    public final int transform(byte[] in, int inOff, int len, byte[] out, int outOff)
    {
        // Rejected before any state changes, so the buffered bytes survive the bad call.
        if (len < 0) {
            throw new IllegalArgumentException("Can't have a negative input length!");
        }

        BlockCipherMode ci = this.cipher;
        // Block size of the mode's underlying cipher, used for the step in the per-block loop
        // below.
        int blockSize = ci.underlyingCipher.getBlockSize();

        // resultLen is the output size this call needs; e.g. block 16, 5 pending and 30 new bytes
        // give length 35, sz 3 and resultLen 32. When padded and encrypting, sz drops by two plus
        // the block size, so the same numbers give sz -15 and resultLen 50.
        int length = bufferOffset + len;
        int sz = padded && forEncryption ?
                (length % buffer.length) - (2 + ci.underlyingCipher.getBlockSize())
                : length % buffer.length;
        int resultLen = length - sz;

        // Checked only when output is expected, and before the buffer or offset change, so a short
        // output array leaves the state as it was.
        if (resultLen > 0 && resultLen + outOff > out.length)
        {
            throw new CryptoLengthException("output buffer too short");
        }

        // Bytes still needed to complete the pending block.
        int gapLen = buffer.length - bufferOffset;
        int result = 0;

        // Strictly greater: input that exactly fills the gap takes the path below, where the full
        // buffer is flushed at the end.
        if (len > gapLen)
        {
            System.arraycopy(in, inOff, buffer, bufferOffset, gapLen);

            // The completed buffered block goes out first, keeping output in input order.
            result = ci.processBlock(buffer, 0, out, outOff);

            bufferOffset = 0;
            len -= gapLen;
            inOff += gapLen;

            if (alternateCipher != null) {
                // Whole blocks left in the input; with block 16, 5 pending and 30 new bytes, 11
                // fill the gap, 19 remain, one block goes directly and 3 are left for the buffer.
                int extraBlocks = len / this.alternateCipher.getBlockSize();

                if (extraBlocks > 0) {
                    // Output offset advances by the bytes already written, so blocks land next to
                    // each other.
                    result += transformAlternate(in, inOff, extraBlocks, out, outOff + result);
                    int extraLen = (alternateCipher.getBlockSize() * extraBlocks);
                    len -= extraLen;
                    inOff += extraLen;
                }
            } else {
                while (len > buffer.length) {
                    result += ci.processBlock(in, inOff, out, outOff + result);

                    len -= blockSize;
                    inOff += blockSize;
                }
            }
        }

        // Whatever remains is appended: after the branch above it is under one block, otherwise it
        // fits in the gap.
        System.arraycopy(in, inOff, buffer, bufferOffset, len);
        bufferOffset += len;

        // A buffer filled exactly is flushed at once, so no full block is held between calls; e.g.
        // 11 bytes added to 5 pending with block 16.
        if (bufferOffset == buffer.length)
        {
            result += ci.processBlock(buffer, 0, out, outOff + result);

            bufferOffset = 0;
        }

        return result;
    }

    /**
     * Processes extraBlocks consecutive blocks straight from the input array, advancing the input
     * by the block size and the output by each call's returned count; the caller only passes a
     * positive count.
     */
    private int transformAlternate(byte[] in, int inOff, int extraBlocks, byte[] out, int outOff)
    {
        final byte[] source = in;
        int result = 0;
        final int blockSize = alternateCipher.getBlockSize();

        for (int i = 0; i != extraBlocks; i++)
        {
            result += alternateCipher.processBlock(source, inOff, out, outOff + result);
            inOff += blockSize;
        }
        return result;
    }

    /**
     * Clears the buffer, then resets and initialises the wrapped cipher.
     *
     * @param encryption true to initialise for encryption, false for decryption.
     * @param parameters the parameters passed to the wrapped cipher.
     */
    public final void init(boolean encryption, CipherParameters parameters)
    {
        // Recorded for transform's output-size calculation.
        this.forEncryption = encryption;
        // Zeroing drops any partial block left from earlier use, so it cannot mix into the new
        // stream.
        for (int i = 0; i < buffer.length; i++)
        {
            buffer[i] = 0;
        }
        bufferOffset = 0;

        cipher.reset();
        cipher.init(encryption, parameters);
    }
}
