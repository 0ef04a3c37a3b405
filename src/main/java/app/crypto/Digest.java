/*
 * Contract for a message digest that is fed in steps: update may be called any number of times
 * with slices of an array, then doFinal writes the result at the given offset and returns how many
 * bytes it wrote. Note that doFinal takes the offset first and the array second.
 */
package app.crypto;

public interface Digest {
    /**
     * Return the algorithm name
     *
     * @return the algorithm name
     */
    String getAlgorithmName();

    /**
     * Return the size, in bytes, of the digest produced by this message digest.
     *
     * @return the size, in bytes, of the digest produced by this message digest.
     */
    int getDigestSize();

    /**
     * update the message digest with a block of bytes.
     *
     * @param in the byte array containing the data.
     * @param inOff the offset into the byte array where the data starts.
     * @param len the length of the data.
     */
    void update(byte[] in, int inOff, int len);

    /**
     * Close the digest, producing the final digest value.
     *
     * @param outOff the offset into the out array to start
     * @param out the array the digest is to be copied into.
     * @return the number of bytes written into out.
     */
    int doFinal(int outOff, byte[] out);

    /**
     * reset the digest.
     */
    void reset();
}
