/*
 * Adapts the JDK MD5 MessageDigest to Digest; the field initializer can throw the checked
 * NoSuchAlgorithmException, which is why the constructor declares it.
 */
package checksum;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Digest implements Digest {
    public final MessageDigest digest = MessageDigest.getInstance("MD5");

    public Md5Digest() throws NoSuchAlgorithmException {
    }

    @Override
    public final int getBlockLength() {
        // 64 bytes is MD5's internal block size.
        return 64;
    }

    @Override
    public final byte[] digest() {
        // MessageDigest.digest() finishes the hash and resets the engine, so the next update
        // starts a new digest.
        byte[] digest = this.digest.digest();
        return digest;
    }

    @Override
    public final void update(byte[] input, int offset, int length) {
        this.digest.update(input, offset, length);
    }
}
