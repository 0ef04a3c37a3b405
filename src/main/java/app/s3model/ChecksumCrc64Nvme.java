/*
 * The CRC64NVME checksum algorithm.
 */
package app.s3model;

public final class ChecksumCrc64Nvme extends ChecksumAlgorithm {
    public static final ChecksumCrc64Nvme INSTANCE = new ChecksumCrc64Nvme();

    /**
     * Private, so INSTANCE is the only object; "CRC64NVME" is also what toString returns.
     */
    private ChecksumCrc64Nvme() {
        super("CRC64NVME");
    }
}
