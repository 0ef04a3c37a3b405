/*
 * The checksum algorithms S3 names; VALUES lists the known ones.
 */
package app.s3model;

import java.util.ArrayList;
import java.util.List;

public abstract class ChecksumAlgorithm {
    public static final List<ChecksumAlgorithm> VALUES = new ArrayList<>();
    public final String value;

    protected ChecksumAlgorithm(String value) {
        this.value = value;
        VALUES.add(this);
    }

    @Override
    public String toString() {
        return value;
    }
}
