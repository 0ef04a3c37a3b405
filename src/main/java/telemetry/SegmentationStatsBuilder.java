/*
 * Builds segmentation statistics: the count, key and summary.
 */
package telemetry;

public class SegmentationStatsBuilder {
    public int count;
    public SampleKey key;
    public StatsSummary stats;
}
