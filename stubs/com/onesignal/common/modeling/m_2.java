/*
 * Stand-in for OneSignal's model-store wrapper under a shrunk name: it keeps the store it wraps.
 */
package com.onesignal.common.modeling;

public class m_2 {
    public final l store;

    public m_2(l store) {
        this.store = store;
    }
}
