/*
 * Stand-in for React Native's developer menu module (the host, not rebuilt): a shows the menu.
 */
package com.facebook.react.modules.debug;

public final class DevMenuModule {
    public boolean menuShown;

    public static void a(DevMenuModule module) {
        module.menuShown = true;
    }
}
