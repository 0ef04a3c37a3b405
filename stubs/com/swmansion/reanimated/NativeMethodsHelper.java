/*
 * Stand-in for Reanimated's native view methods (not rebuilt): a scrolls a view to a point, b scrolls
 * it by an offset.
 */
package com.swmansion.reanimated;

import android.view.View;

public final class NativeMethodsHelper {
    public static void a(View view, int x, int y) {
        view.scrollTo(x, y);
    }

    public static void b(View view, int dx, int dy) {
        view.scrollBy(dx, dy);
    }
}
