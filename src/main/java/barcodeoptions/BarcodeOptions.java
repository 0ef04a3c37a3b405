/*
 * The barcode detector's options: whether its model is bundled.
 */
package barcodeoptions;

public class BarcodeOptions {
    public boolean isThick;
}
