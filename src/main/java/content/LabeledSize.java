package content;

/**
 * Plain holder pairing a name with two float coordinates.
 */
public final class LabeledSize {
    public final String name;
    public final float x;
    public final float y;

    public LabeledSize(String name, float x, float y) {
        this.name = name;
        this.y = y;
        this.x = x;
    }
}
