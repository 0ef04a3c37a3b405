/*
 * A captured frame: its size, its format (35 YUV_420_888 as I420 planes, 256 JPEG) and its bytes.
 */
package app.imaging;

public class CapturedImage implements AutoCloseable {
    public final int width;
    public final int height;
    public final byte[] data;
    public boolean closed;

    public CapturedImage(int width, int height, byte[] data) {
        this.width = width;
        this.height = height;
        this.data = data;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public void close() {
        closed = true;
    }
}
