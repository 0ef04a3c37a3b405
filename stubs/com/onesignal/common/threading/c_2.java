/*
 * Stand-in for a shrunk OneSignal waiter: it wakes once, with a value.
 */
package com.onesignal.common.threading;

public final class c_2 {
    public Object value;
    public boolean woken;

    public synchronized void wake(Object value) {
        this.value = value;
        woken = true;
        notifyAll();
    }
}
