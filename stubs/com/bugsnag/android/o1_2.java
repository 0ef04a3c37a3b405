/*
 * Stand-in for Bugsnag's system broadcast receiver under a shrunk name: c the actions it listens
 * for, with what each does.
 */
package com.bugsnag.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import java.util.LinkedHashMap;
import java.util.Map;

public class o1_2 extends BroadcastReceiver {
    public final Map<String, Runnable> c = new LinkedHashMap<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        Runnable action = c.get(intent.getAction());
        if (action != null) {
            action.run();
        }
    }
}
