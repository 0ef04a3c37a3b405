/*
 * Segmentation statistics: the count, key and summary of its samples.
 */
package telemetry;

public class SegmentationStats {
    public final int count;
    public final SampleKey key;
    public final StatsSummary stats;

    public SegmentationStats(SegmentationStatsBuilder builder) {
        count = builder.count;
        key = builder.key;
        stats = builder.stats;
    }
}
