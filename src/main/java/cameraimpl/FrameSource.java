/*
 * Gives its latest frame, or null.
 */
package cameraimpl;

import camera.CameraFrame;

public interface FrameSource {
    CameraFrame acquireLatest();
}
