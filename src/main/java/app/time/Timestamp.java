/*
 * Wraps an Instant in a comparable type whose ordering, equality, hash and text all come from that
 * Instant. The static block builds two fixed bounds, EARLIEST and LATEST, from epoch-second
 * values.
 */
package app.time;

import kotlin.jvm.internal.Intrinsics;

import java.time.Instant;

public final class Timestamp implements Comparable {

    public final Instant instant;

    public static final Timestamp EARLIEST;
    public static final Timestamp LATEST;
    public static final TimestampCompanion COMPANION = new TimestampCompanion();

    static {
        // The nanosecond part is 999,999,999, so EARLIEST lies one nanosecond short of the next
        // whole second.
        var earliest = Instant.ofEpochSecond(-3_217_862_419_201L, 999_999_999L);
        Intrinsics.checkNotNullExpressionValue(earliest, "ofEpochSecond(...)");
        EARLIEST = new Timestamp(earliest);

        var latest = Instant.ofEpochSecond(3_093_527_980_800L, 0L);
        Intrinsics.checkNotNullExpressionValue(latest, "ofEpochSecond(...)");
        LATEST = new Timestamp(latest);

        // These calls only check that Instant.MIN and Instant.MAX are non-null; nothing is stored.
        Intrinsics.checkNotNullExpressionValue(Instant.MIN, "MIN");
        Intrinsics.checkNotNullExpressionValue(Instant.MAX, "MAX");
    }

    public Timestamp(Instant instant) {
        this.instant = instant;
    }

    @Override
    public int compareTo(Object other) {
        // The argument is cast first, so a non-Timestamp throws ClassCastException and null fails
        // the not-null check.
        Intrinsics.checkNotNullParameter((Timestamp) other, "other");
        return this.instant.compareTo(((Timestamp) other).instant);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality rests on the instant alone, the same field hashCode uses, so the two stay
        // consistent.
        return (other instanceof Timestamp) && Intrinsics.areEqual(this.instant, ((Timestamp) other).instant);
    }

    @Override
    public int hashCode() {
        return instant.hashCode();
    }

    @Override
    public String toString() {
        String instantString = instant.toString();
        Intrinsics.checkNotNullExpressionValue(instantString, "toString(...)");
        return instantString;
    }
}
