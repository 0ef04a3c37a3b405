/*
 * The SHA256 checksum algorithm.
 */
package app.s3model;

public final class ChecksumSha256 extends ChecksumAlgorithm {
    public static final ChecksumSha256 INSTANCE = new ChecksumSha256();

    /**
     * Private so no second object exists; super records "SHA256" and registers it.
     */
    private ChecksumSha256() {
        super("SHA256");
    }
}
