/*
 * The camera isn't active, so the operation can't run.
 */
package camera;

public class CameraInactiveException extends Exception {
    public CameraInactiveException(String message) {
        super(message);
    }
}
