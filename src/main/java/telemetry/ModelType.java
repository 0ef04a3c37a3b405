/*
 * The kinds of models that telemetry describes.
 */
package telemetry;

public enum ModelType {
    TYPE_UNKNOWN,
    TYPE_THICK
}
