/*
 * A barcode detection aggregate.
 */
package barcodestats;

public class BarcodeAggregate {
    public final int count;
    public final BarcodeEventKey key;
    public final BarcodeLatency latency;

    /**
     * Takes the builder's values as they are now; changing the builder later does not reach this
     * aggregate.
     */
    public BarcodeAggregate(AggregateBuilder builder) {
        count = builder.count;
        key = builder.key;
        latency = builder.latency;
    }
}
