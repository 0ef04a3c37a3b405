/*
 * The SHA1 checksum algorithm.
 */
package app.s3model;

public final class ChecksumSha1 extends ChecksumAlgorithm {
    public static final ChecksumSha1 INSTANCE = new ChecksumSha1();

    /**
     * Private, so INSTANCE is the only one; "SHA1" becomes its value.
     */
    private ChecksumSha1() {
        super("SHA1");
    }
}
