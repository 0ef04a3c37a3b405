/*
 * Adapts the JDK SHA-1 MessageDigest to Digest, with block length, finishing and feeding passed to
 * the wrapped engine; a failed lookup is thrown on unchanged even though the constructor declares
 * no checked exception.
 */
package checksum;

import java.security.MessageDigest;

public final class Sha1Digest implements Digest {
    public final MessageDigest digest;

    public Sha1Digest() {
        MessageDigest messageDigest;
        try {
            // getInstance declares NoSuchAlgorithmException; rethrow throws it again unwrapped,
            // and the throw of its result exists only so the compiler sees that this branch ends.
            messageDigest = MessageDigest.getInstance("SHA-1");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
        this.digest = messageDigest;
    }

    @Override
    public final int getBlockLength() {
        // SHA-1 processes input in 64-byte blocks.
        return 64;
    }

    @Override
    public final byte[] digest() {
        // Completing the digest resets the engine, so one instance can hash several inputs in
        // turn.
        byte[] digest = this.digest.digest();
        return digest;
    }

    @Override
    public final void update(byte[] input, int offset, int length) {
        this.digest.update(input, offset, length);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
