/*
 * The download library's application context.
 */
package downloads;

import android.content.Context;

public final class DownloadModule {
    public static Context appContext;
}
