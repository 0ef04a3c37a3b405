/*
 * Builds a barcode aggregate: count, key and latency.
 */
package barcodestats;

public class AggregateBuilder {
    public int count;
    public BarcodeEventKey key;
    public BarcodeLatency latency;
}
