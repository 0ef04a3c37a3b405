/*
 * What a group of the detector's samples is about.
 */
package facestats;

public class FaceEventKey {
    public final String name;

    public FaceEventKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FaceEventKey && name.equals(((FaceEventKey) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
