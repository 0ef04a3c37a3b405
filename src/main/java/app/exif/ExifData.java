/*
 * A file's EXIF tags, read and written through Android's ExifInterface.
 */
package app.exif;

import android.media.ExifInterface;
import java.io.IOException;

public class ExifData {
    private final ExifInterface exif;

    /**
     * Reads the file's tags right away; a file that can't be read makes the constructor throw
     * IOException.
     */
    public ExifData(String path) throws IOException {
        exif = new ExifInterface(path);
    }

    public String getAttribute(String tag) {
        return exif.getAttribute(tag);
    }

    public void setAttribute(String tag, String value) {
        exif.setAttribute(tag, value);
    }

    /**
     * Takes the default before the tag, the reverse of ExifInterface. The default comes back when
     * the tag is missing or not a number.
     */
    public int getAttributeInt(int defaultValue, String tag) {
        return exif.getAttributeInt(tag, defaultValue);
    }

    /**
     * setAttribute changes only the tags held in memory; the file is rewritten with them only
     * here.
     */
    public void saveAttributes() throws IOException {
        exif.saveAttributes();
    }
}
