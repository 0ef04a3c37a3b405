/*
 * Stand-in for Bugsnag's helpers under a shrunk name: n registers a receiver, c gives a file's
 * modification time.
 */
package com.bugsnag.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import java.io.File;

public final class m_2 {
    public static void n(Context context, BroadcastReceiver receiver, IntentFilter filter, x0_2 logger) {
        try {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } catch (RuntimeException e) {
            logger.h("Failed to register receiver: " + e.getMessage());
        }
    }

    public static long c(File file) {
        return file.lastModified();
    }
}
