/*
 * Stand-in for OneSignal's notification-opening activity under a shrunk name: it is finished once
 * the opening is handled.
 */
package com.onesignal.notifications.activities;

public final class a_2 {
    public boolean finished;
}
