/*
 * The files of a recording's layout, and its media source.
 */
package files;

import java.io.File;
import media.MediaSource;

public interface FileProvider {
    File getSourceFile();

    File getCacheFile();

    File getRootFile();

    File getBackupFile();

    File getTempFile();

    File getOutputFile();

    MediaSource getMediaSource();
}
