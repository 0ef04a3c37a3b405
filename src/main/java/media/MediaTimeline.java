/*
 * The windows of a playlist: nextIndex and previousIndex follow the repeat mode (0 off, 2 all).
 */
package media;

import java.util.List;

public class MediaTimeline {
    public final List<WindowInfo> windows;

    public MediaTimeline(List<WindowInfo> windows) {
        this.windows = windows;
    }

    public boolean isEmpty() {
        return windows.isEmpty();
    }

    /** Copies window index into the given window and gives it. */
    public WindowInfo getWindow(int index, WindowInfo window, long defaultPositionProjectionUs) {
        WindowInfo source = windows.get(index);
        window.durationUs = source.durationUs;
        window.live = source.live;
        window.ended = source.ended;
        window.seekable = source.seekable;
        return window;
    }

    public int nextIndex(int index, int repeatMode, boolean shuffle) {
        return index + 1 < windows.size() ? index + 1 : repeatMode == 2 ? 0 : -1;
    }

    public int previousIndex(int index, int repeatMode, boolean shuffle) {
        return index > 0 ? index - 1 : repeatMode == 2 ? windows.size() - 1 : -1;
    }
}
