/*
 * Forwards camera frames' images to an image writer, with a fixed timestamp when asked.
 */
package app.media.adapters;

import android.media.ImageWriter;

public class ImageForwarder {
    public final Object lock = new Object();
    public final ImageWriter writer;
    public boolean closed;
    public boolean overrideTimestamp;
    public long timestamp = -1L;

    public ImageForwarder(ImageWriter writer) {
        this.writer = writer;
    }
}
