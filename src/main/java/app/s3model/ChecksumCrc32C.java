/*
 * The CRC32C checksum algorithm.
 */
package app.s3model;

public final class ChecksumCrc32C extends ChecksumAlgorithm {
    /**
     * Sole instance; its creation, on class load, registers it in ChecksumAlgorithm.VALUES.
     */
    public static final ChecksumCrc32C INSTANCE = new ChecksumCrc32C();

    private ChecksumCrc32C() {
        super("CRC32C");
    }
}
