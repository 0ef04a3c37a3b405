/*
 * Stand-in for OneSignal's purchase tracking (a billing service, not rebuilt): a queries the
 * purchases, of which there are none, as nothing has been bought.
 */
package com.onesignal.core.internal.purchases.impl;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public final List<String> purchases = new ArrayList<>();
    public boolean queried;

    public static void a(a_2 tracker) {
        tracker.purchases.clear();
        tracker.queried = true;
    }
}
