/*
 * Stand-in for a shrunk OneSignal helper: a finishes the notification-opening activity.
 */
package com.onesignal.notifications.activities;

public final class a_2$b {

    public static void a(a_2 activity) {
        activity.finished = true;
    }
}
