/*
 * A captured postview: the image, its format and how far to rotate it.
 */
package app.capture;

public class CaptureOutput {
    public final Object image;
    public final int format;
    public final int rotationDegrees;

    public CaptureOutput(Object image, int format, int rotationDegrees) {
        this.image = image;
        this.format = format;
        this.rotationDegrees = rotationDegrees;
    }
}
