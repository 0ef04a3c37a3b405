/*
 * A frame that couldn't be converted.
 */
package app.imaging;

public class ImageConversionException extends Exception {

    public ImageConversionException(String message, Throwable cause) {
        super(message, cause);
    }
}
