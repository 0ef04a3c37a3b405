/*
 * A context's folders.
 */
package dirs;

import android.content.Context;
import java.io.File;

public final class ContextDirs {
    /**
     * Passes straight through to the context's own no-backup files folder.
     */
    public static File getNoBackupFilesDir(Context context) {
        return context.getNoBackupFilesDir();
    }
}
