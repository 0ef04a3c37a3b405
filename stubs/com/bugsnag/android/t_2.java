/*
 * Stand-in for Bugsnag's client under a shrunk name (crash reporting, not rebuilt): i its context;
 * k delivers an event, here kept in delivered.
 */
package com.bugsnag.android;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class t_2 {
    public final Context i;
    public final List<Y_2> delivered = new ArrayList<>();

    public t_2(Context i) {
        this.i = i;
    }

    public void k(Y_2 event, Object onError) {
        delivered.add(event);
    }
}
