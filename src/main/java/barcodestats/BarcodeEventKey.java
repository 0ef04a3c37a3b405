/*
 * What a group of the detector's samples is about.
 */
package barcodestats;

public class BarcodeEventKey {
    public final String name;

    public BarcodeEventKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BarcodeEventKey && name.equals(((BarcodeEventKey) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
