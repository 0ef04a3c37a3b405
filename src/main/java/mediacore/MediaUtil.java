/*
 * Media arithmetic.
 */
package mediacore;

public final class MediaUtil {
    public static long clamp(long value, long min, long max) {
        // Because min is applied last, it wins when min exceeds max: clamp(5, 10, 3) gives 10.
        return Math.max(min, Math.min(max, value));
    }
}
