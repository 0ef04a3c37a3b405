/*
 * A face detection aggregate.
 */
package facestats;

import support.MutableRecord;

public class FaceAggregate {
    /**
     * The record as passed in; the same reference is kept and never copied.
     */
    public final MutableRecord record;

    public FaceAggregate(MutableRecord record) {
        this.record = record;
    }
}
