/*
 * Stand-in for a shrunk part of OneSignal's application service: b wakes the waiter that waits
 * for the app to be focused.
 */
package com.onesignal.core.internal.application.impl;

import com.onesignal.common.threading.c_2;

public final class a_2 {

    public static void b(c_2 waiter) {
        waiter.wake(null);
    }
}
