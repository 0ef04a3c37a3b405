/*
 * The keys of the detector's sample multimap.
 */
package barcodestats;

import telemetry.CompactMap;
import telemetry.KeySetView;
import telemetry.SampleMultimap;

public class KeyView extends KeySetView {
    public KeyView(SampleMultimap multimap, CompactMap map) {
        super(multimap, map);
    }
}
