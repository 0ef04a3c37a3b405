/*
 * The camera's video stabilization modes.
 */
package camera;

public enum VideoStabilization {
    OFF,
    STANDARD,
    CINEMATIC,
    CINEMATIC_EXTENDED
}
