/*
 * Stand-in for React Native's Fabric surface mounting manager (the host, not rebuilt): a stops
 * the surface and forgets its root view.
 */
package com.facebook.react.fabric.mounting;

import android.view.View;

public final class SurfaceMountingManager {
    public View rootView;
    public boolean stopped;

    public static void a(SurfaceMountingManager manager) {
        manager.stopped = true;
        manager.rootView = null;
    }
}
