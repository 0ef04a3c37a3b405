/*
 * Turns a time in microseconds into a sample index.
 */
package extractors;

public interface TimestampMapper {
    long scaleTimestamp(long time);
}
