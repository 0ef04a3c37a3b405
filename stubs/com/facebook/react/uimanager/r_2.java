/*
 * Stand-in for React Native's native view hierarchy under a shrunk name: resolveView finds a view by tag.
 */
package com.facebook.react.uimanager;

import android.view.View;

public interface r_2 {
    View resolveView(int tag);
}
