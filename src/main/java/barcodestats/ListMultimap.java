/*
 * The barcode detector's latency samples by key.
 */
package barcodestats;

import telemetry.SampleMultimap;

public class ListMultimap extends SampleMultimap {
    public KeyView keySet() {
        return new KeyView(this, map);
    }
}
