/*
 * A download: its handler and the download manager's id of it.
 */
package downloads;

import android.os.Handler;

public class DownloadTask {
    public final Handler handler;
    public final long downloadId;

    public DownloadTask(Handler handler, long downloadId) {
        this.handler = handler;
        this.downloadId = downloadId;
    }
}
