/*
 * Stand-in for CameraX's image processing under its shrunk member name (its native part is not
 * rebuilt): d converts an I420 frame to RGBA_8888 into the buffer, turned by 0, 90, 180 or 270
 * degrees, or gives null when the buffer is too small.
 */
package androidx.camera.core;

import app.imaging.CapturedImage;
import app.imaging.ConvertedImage;
import app.imaging.RgbImageReader;

import java.nio.ByteBuffer;

public final class ImageProcessingUtil {

    public static ConvertedImage d(CapturedImage image, RgbImageReader reader, ByteBuffer buffer, int rotation, boolean mirror) {
        int width = image.getWidth();
        int height = image.getHeight();
        if (buffer.capacity() < width * height * 4) {
            return null;
        }
        boolean turned = rotation % 180 != 0;
        int outWidth = turned ? height : width;
        byte[] yuv = image.data;
        int chroma = width * height;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int luma = yuv[y * width + x] & 0xFF;
                int u = (yuv[chroma + (y / 2) * (width / 2) + x / 2] & 0xFF) - 128;
                int v = (yuv[chroma + chroma / 4 + (y / 2) * (width / 2) + x / 2] & 0xFF) - 128;
                int outX = rotation == 90 ? height - 1 - y : rotation == 180 ? width - 1 - x : rotation == 270 ? y : x;
                int outY = rotation == 90 ? x : rotation == 180 ? height - 1 - y : rotation == 270 ? width - 1 - x : y;
                int at = (outY * outWidth + outX) * 4;
                buffer.put(at, clamp(luma + 1.402 * v));
                buffer.put(at + 1, clamp(luma - 0.344 * u - 0.714 * v));
                buffer.put(at + 2, clamp(luma + 1.772 * u));
                buffer.put(at + 3, (byte) 0xFF);
            }
        }
        return new ConvertedImage(outWidth, turned ? width : height, buffer);
    }

    private static byte clamp(double value) {
        return (byte) Math.max(0, Math.min(255, Math.round(value)));
    }
}
