/*
 * A checksum algorithm that S3 named and this app doesn't know.
 */
package app.s3model;

public final class ChecksumUnknown extends ChecksumAlgorithm {
    public ChecksumUnknown(String value) {
        super(value);
        VALUES.remove(this);
    }
}
