/*
 * Builds latency statistics.
 */
package barcodestats;

import stats.LatencyStats;

public class LatencyStatsBuilder extends LatencyStats {
}
