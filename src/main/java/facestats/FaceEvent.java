/*
 * The kinds of telemetry events of this detector.
 */
package facestats;

public enum FaceEvent {
    UNKNOWN_EVENT,
    AGGREGATED_ON_DEVICE_FACE_DETECTION
}
