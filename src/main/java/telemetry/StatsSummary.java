/*
 * A summary of latency statistics.
 */
package telemetry;

import stats.LatencyStats;

public class StatsSummary {
    public final LatencyStats stats;

    public StatsSummary(LatencyStats stats) {
        this.stats = stats;
    }
}
