/*
 * Told that a frame source has a frame.
 */
package cameraimpl;

public interface FrameListener {
    void onFrame(FrameSource source);
}
