/*
 * What a group of latency samples is about.
 */
package telemetry;

/**
 * Names a group of latency samples: keys with the same name are equal, hash alike and sort by
 * their name.
 */
public class SampleKey implements Comparable<SampleKey> {
    public final String name;

    public SampleKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SampleKey && name.equals(((SampleKey) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public int compareTo(SampleKey other) {
        // Uses String order, so "decode" sorts before "encode".
        return name.compareTo(other.name);
    }
}
