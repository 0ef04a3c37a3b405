/*
 * Reads a checksum type's name.
 */
package app.s3serde;

import app.s3model.ChecksumType;

public final class ChecksumTypeParser {
    /**
     * Matches the constant's name exactly and case-sensitively. For example, "FULL_OBJECT" gives
     * FULL_OBJECT, while "full_object" or null gives SDK_UNKNOWN.
     */
    public static ChecksumType parse(String name) {
        for (ChecksumType type : ChecksumType.VALUES) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return ChecksumType.SDK_UNKNOWN;
    }
}
