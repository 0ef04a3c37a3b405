/*
 * How S3 computed an object's checksum; SDK_UNKNOWN for other names.
 */
package app.s3model;

import java.util.List;

public enum ChecksumType {
    COMPOSITE,
    FULL_OBJECT,
    SDK_UNKNOWN;

    public static final List<ChecksumType> VALUES = List.of(values());
}
