/*
 * A camera frame: its image.
 */
package camera;

import android.media.Image;

public interface CameraFrame {
    Image getImage();
}
