/*
 * A capture about to happen: the controller that runs it, and whether it records video.
 */
package session;

public class CaptureSession {
    public final Object controller;
    public final boolean recording;

    public CaptureSession(Object controller, boolean recording) {
        this.controller = controller;
        this.recording = recording;
    }
}
