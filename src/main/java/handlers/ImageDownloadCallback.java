/*
 * Writes a downloaded image to saveTo, a file path or file:// URL.
 */
package handlers;

import android.util.Log;

import com.melmelix.android.dslrControl.DslrSingleton;

import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageDownloadCallback {
    public final DslrSingleton singleton;
    public final int kind;
    public final String saveTo;

    public ImageDownloadCallback(DslrSingleton singleton, int kind, String saveTo) {
        this.singleton = singleton;
        this.kind = kind;
        this.saveTo = saveTo;
    }

    /** The image's bytes, or null when the camera gave none. */
    public void onImage(int handle, byte[] data) {
        // A null array means the camera gave no image; it is only logged and no file is written.
        if (data == null) {
            Log.e("DSLRSingleton", "Couldn't download image " + handle);
            return;
        }
        String path = saveTo.startsWith("file://") ? saveTo.substring("file://".length()) : saveTo;
        // Without append mode an existing file is truncated and overwritten.
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(data);
            Log.d("DSLRSingleton", "Saved image " + handle + " to " + path);
        } catch (IOException e) {
            // Write failures are only logged and not rethrown, so the caller is never told of
            // them.
            Log.e("DSLRSingleton", "Couldn't save image " + handle + " to " + path, e);
        }
    }
}
