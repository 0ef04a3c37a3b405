/*
 * A group of tracks: how many.
 */
package media;

public class TrackSet {
    public final int length;

    public TrackSet(int length) {
        this.length = length;
    }
}
