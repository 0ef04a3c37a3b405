/*
 * Thick (bundled) or thin (downloaded) models.
 */
package barcodestats;

public enum BarcodeModelType {
    TYPE_THICK,
    TYPE_THIN
}
