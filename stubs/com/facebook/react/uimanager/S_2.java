/*
 * Stand-in for React Native's shadow node registry under a shrunk name (the host): a the nodes by
 * tag, b the root tags, c its thread check.
 */
package com.facebook.react.uimanager;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

public class S_2 {
    public final SparseArray<Object> a = new SparseArray<>();
    public final SparseBooleanArray b = new SparseBooleanArray();
    public final ThreadCheck c = new ThreadCheck();

    /** The registry is used from one thread only: g fails on any other. */
    public static final class ThreadCheck {
        private Thread owner;

        public synchronized void g() {
            if (owner == null) {
                owner = Thread.currentThread();
            } else if (owner != Thread.currentThread()) {
                throw new IllegalStateException("Expected to be called from a single thread");
            }
        }
    }
}
