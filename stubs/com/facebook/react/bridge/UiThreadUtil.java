/*
 * Stand-in for React Native's host (not rebuilt): runs work on the main thread, now or after a
 * delay, and tells whether the caller is on it.
 */
package com.facebook.react.bridge;

import android.os.Handler;
import android.os.Looper;

public class UiThreadUtil {
    public static void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void runOnUiThread(Runnable runnable, long delayInMs) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayInMs);
    }

    public static boolean isOnUiThread() {
        return Looper.getMainLooper().isCurrentThread();
    }
}
