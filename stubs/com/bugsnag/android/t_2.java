/*
 * Stand-in for Bugsnag's client under a shrunk name (crash reporting, not rebuilt): i its context,
 * r its network watch, p its broadcast receiver, q its logger, v its notifier, k its app data, j
 * its device data; k(...) delivers an event, here kept in delivered.
 */
package com.bugsnag.android;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class t_2 {
    public final Context i;
    public final List<Y_2> delivered = new ArrayList<>();
    public final Connectivity r = new Connectivity();
    public final o1_2 p = new o1_2();
    public final x0_2 q = new x0_2();
    public final F0 v = new F0();
    public final f_2 k = new f_2();
    public final DeviceData j = new DeviceData();

    /** The client's network watch; g starts it. */
    public static final class Connectivity {
        public boolean watching;

        public void g() {
            watching = true;
        }
    }

    /** The device's data; a gives it. */
    public static final class DeviceData {
        public Object a() {
            return android.os.Build.MODEL;
        }
    }

    public t_2(Context i) {
        this.i = i;
    }

    public void k(Y_2 event, Object onError) {
        delivered.add(event);
    }
}
