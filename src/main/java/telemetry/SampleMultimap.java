/*
 * Latency samples by key.
 */
package telemetry;

import java.util.ArrayList;

/**
 * Groups latency samples by key, keeping each key's samples in the order they were put.
 */
public class SampleMultimap extends AbstractMultimap {
    public final CompactMap map = new CompactMap();

    public void put(Object key, Object sample) {
        // The first sample for a key creates its list.
        map.computeIfAbsent(key, k -> new ArrayList<>()).add(sample);
    }
}
