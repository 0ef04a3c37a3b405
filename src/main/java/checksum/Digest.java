package checksum;

/**
 * Minimal hash-engine contract: feed byte ranges, then read the digest.
 */
public interface Digest {
    int getBlockLength();

    byte[] digest();

    void update(byte[] input, int offset, int length);
}
