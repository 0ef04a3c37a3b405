/*
 * Thick (bundled) or thin (downloaded) models.
 */
package facestats;

public enum FaceModelType {
    TYPE_THICK,
    TYPE_THIN
}
