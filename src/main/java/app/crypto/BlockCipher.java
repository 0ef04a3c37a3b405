/*
 * Contract for a cipher that works one fixed-size block at a time. A caller first calls init with
 * a direction and parameters, then processBlock once for each getBlockSize() bytes, each call
 * reading at one array offset and writing at another. Each call returns a count of bytes produced,
 * which callers can add up to track their output position. reset is available between uses.
 */
package app.crypto;

public interface BlockCipher
{
    /**
     * Return the name of the algorithm the cipher implements.
     *
     * @return the name of the algorithm the cipher implements.
     */
    String getAlgorithmName();

    /**
     * initialise the cipher.
     *
     * @param forEncryption if true the cipher is initialised for encryption,
     * if false for decryption.
     * @param param the key and other data required by the cipher.
     */
    void init(
            boolean              forEncryption,
            CipherParameters param);

    /**
     * Return the block size for this cipher (in bytes).
     *
     * @return the block size for this cipher in bytes.
     */
    int getBlockSize();

    /**
     * Process one block of input from the array in and write it to
     * the out array.
     *
     * @param in the array containing the input data.
     * @param inOff offset into the in array the data starts at.
     * @param out the array the output data will be copied into.
     * @param outOff the offset into the out array the output will start at.
     * @return the number of bytes produced.
     */
    int processBlock(
            byte[] in,
            int inOff,
            byte[] out,
            int outOff);

    /**
     * Reset the cipher.
     */
    void reset();
}
