/*
 * Contract for signing or verifying: init chooses the mode and key parameters, feed supplies
 * message bytes, and then getSignature or verifySignature completes the operation. feed takes the
 * length before the array and declares IOException, so callers must handle it.
 */
package app.crypto;

import java.io.IOException;

public interface Signer {
    /**
     * Initialise the signer.
     *
     * @param forSigning true if signing, false for verification.
     * @param parameters the key parameters.
     */
    void init(boolean forSigning, CipherParameters parameters);

    /**
     * Feed input into the signer.
     *
     * @exception IOException if the input cannot be processed.
     */
    void feed(int length, byte[] inputByteArray) throws IOException;

    /**
     * Generate a signature for the message we've been loaded with.
     *
     * @return the signature for the message we've loaded.
     */
    byte[] getSignature();

    /**
     * Verify a signature.
     *
     * @param signatureBytes the signature.
     * @return true if valid, false otherwise.
     */
    boolean verifySignature(byte[] signatureBytes);
}
