/*
 * A latency summary of the detector.
 */
package facestats;

import stats.LatencyStats;

public class FaceLatency {
    public final LatencyStats stats;

    public FaceLatency(LatencyStats stats) {
        this.stats = stats;
    }
}
