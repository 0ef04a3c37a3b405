/*
 * Frames waiting to become captured images: how many are pending, and those handled.
 */
package camera;

import cameraimpl.FrameSource;
import java.util.ArrayList;
import java.util.List;

public class ImageCaptureQueue {
    public final Object lock = new Object();
    public int pendingCount;
    public final List<FrameSource> handled = new ArrayList<>();

    public void handleFrame(FrameSource frame) {
        handled.add(frame);
    }
}
