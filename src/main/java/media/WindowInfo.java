/*
 * A timeline window: its duration, whether it is live, ended, and seekable.
 */
package media;

public class WindowInfo {
    public long durationUs;
    public boolean live;
    public boolean ended;
    public boolean seekable;

    public boolean isSeekable() {
        return seekable;
    }
}
