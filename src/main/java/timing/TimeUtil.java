/*
 * Time units.
 */
package timing;

public final class TimeUtil {
    /** Microseconds as milliseconds; an unset time stays unset. */
    public static long toMillis(long timeUs) {
        return timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000L;
    }
}
