/*
 * Asks the platform to check connectivity every ten seconds while running.
 */
package network;

import android.content.Context;
import android.os.Handler;

public class ConnectivityMonitor {
    public final Context context;
    public final Handler handler;
    public boolean running;
    public Runnable checkRunnable;

    public ConnectivityMonitor(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }
}
