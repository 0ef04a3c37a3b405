/*
 * Process-wide registry that CameraPreviewView fills on attach and empties on detach; its entries
 * hold the views only weakly.
 */
package camera;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

public abstract class PreviewRegistry {
    // Preview views attached to a window, keyed by view id.
    public static final ConcurrentHashMap<Integer, WeakReference<CameraPreviewView>> viewsById = new ConcurrentHashMap<>();
}
