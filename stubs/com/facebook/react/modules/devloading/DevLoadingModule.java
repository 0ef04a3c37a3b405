/*
 * Stand-in for React Native's dev loading banner (the host, not rebuilt): a shows a message.
 */
package com.facebook.react.modules.devloading;

public class DevLoadingModule {
    public String shown;

    public static void a(DevLoadingModule module, String message) {
        module.shown = message;
    }
}
