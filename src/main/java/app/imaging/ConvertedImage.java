/*
 * A frame converted to RGBA_8888, four bytes a pixel.
 */
package app.imaging;

import java.nio.ByteBuffer;

public class ConvertedImage extends CapturedImage {
    public final ByteBuffer pixels;

    public ConvertedImage(int width, int height, ByteBuffer pixels) {
        super(width, height, null);
        this.pixels = pixels;
    }
}
