/*
 * Adapts the JDK SHA-256 MessageDigest to Digest by passing each call to the wrapped engine;
 * lookup failures leave the constructor as the original exception without a throws clause.
 */
package checksum;

import java.security.MessageDigest;

public final class Sha256Digest implements Digest {
    public final MessageDigest digest;

    public Sha256Digest() {
        MessageDigest messageDigest;
        try {
            // The checked NoSuchAlgorithmException from getInstance goes through rethrow, which
            // never returns; the outer throw only ends this branch for the compiler.
            messageDigest = MessageDigest.getInstance("SHA-256");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
        this.digest = messageDigest;
    }

    @Override
    public final int getBlockLength() {
        // SHA-256 also works on 64-byte blocks.
        return 64;
    }

    @Override
    public final byte[] digest() {
        // The engine resets after digest(), so later updates begin a new hash.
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
