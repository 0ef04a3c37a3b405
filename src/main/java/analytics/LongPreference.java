/*
 * A stored long.
 */
package analytics;

/**
 * Kept in a field only; get returns 0 until set is called.
 */
public class LongPreference {
    private long value;

    public long get() {
        return value;
    }

    public void set(long value) {
        this.value = value;
    }
}
