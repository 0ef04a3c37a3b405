/*
 * The kinds of telemetry events of this detector.
 */
package barcodestats;

public enum BarcodeEvent {
    UNKNOWN_EVENT,
    AGGREGATED_ON_DEVICE_BARCODE_DETECTION
}
