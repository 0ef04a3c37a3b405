/*
 * The keys of a multimap.
 */
package telemetry;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * Presents the keys of a multimap's CompactMap as a set, reading the map on each call so that it
 * shows later puts.
 */
public class KeySetView extends AbstractSet<Object> {
    public final SampleMultimap multimap;
    public final CompactMap map;

    public KeySetView(SampleMultimap multimap, CompactMap map) {
        this.multimap = multimap;
        this.map = map;
    }

    @Override
    public Iterator<Object> iterator() {
        return map.keySet().iterator();
    }

    @Override
    public int size() {
        // Counts distinct keys, not samples.
        return map.size();
    }
}
