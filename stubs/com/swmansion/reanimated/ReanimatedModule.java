/*
 * Stand-in for Reanimated's module (not rebuilt): d takes the UI manager, b the React context it
 * runs in.
 */
package com.swmansion.reanimated;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.UIManagerModule;

public class ReanimatedModule {
    public UIManagerModule uiManager;
    public ReactApplicationContext context;

    public static void d(ReanimatedModule module, UIManagerModule uiManager) {
        module.uiManager = uiManager;
    }

    public static void b(ReanimatedModule module, ReactApplicationContext context) {
        module.context = context;
    }
}
