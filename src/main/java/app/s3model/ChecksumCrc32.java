/*
 * The CRC32 checksum algorithm.
 */
package app.s3model;

public final class ChecksumCrc32 extends ChecksumAlgorithm {
    /**
     * The only instance. Creating it when the class first loads adds it to
     * ChecksumAlgorithm.VALUES.
     */
    public static final ChecksumCrc32 INSTANCE = new ChecksumCrc32();

    private ChecksumCrc32() {
        super("CRC32");
    }
}
