/*
 * Builds a telemetry event: its kind, model type and segmentation statistics.
 */
package app.queue;

import telemetry.ModelType;
import telemetry.SegmentationStats;

public class EventBuilder {
    public final int kind;
    public final boolean flag;
    public ModelType modelType;
    public SegmentationStats segmentationStats;

    public EventBuilder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
