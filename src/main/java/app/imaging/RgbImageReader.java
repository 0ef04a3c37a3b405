/*
 * The reader that converted RGB frames go through; closing it closes the reader it wraps.
 */
package app.imaging;

import com.google.android.gms.internal.mlkit_vision_face_bundled.D_2;

public class RgbImageReader implements AutoCloseable {
    public final D_2 reader;

    public RgbImageReader(D_2 reader) {
        this.reader = reader;
    }

    @Override
    public void close() {
        reader.close();
    }
}
