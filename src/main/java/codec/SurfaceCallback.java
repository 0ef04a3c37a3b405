/*
 * Told the encoder's input surface.
 */
package codec;

import android.view.Surface;

public interface SurfaceCallback {
    void onSurface(Surface surface);
}
