/*
 * Stand-in for React Native's host (not rebuilt): runs work on the main thread, and tells whether
 * the caller is on it.
 */
package com.facebook.react.bridge;

import android.os.Handler;
import android.os.Looper;

public class UiThreadUtil {
    public static void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static boolean isOnUiThread() {
        return Looper.getMainLooper().isCurrentThread();
    }
}
