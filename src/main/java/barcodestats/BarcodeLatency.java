/*
 * A latency summary of the detector.
 */
package barcodestats;

import stats.LatencyStats;

public class BarcodeLatency {
    public final LatencyStats stats;

    public BarcodeLatency(LatencyStats stats) {
        this.stats = stats;
    }
}
