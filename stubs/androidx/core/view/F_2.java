/*
 * Stand-in for androidx.core's ViewCompat under a shrunk name: a is its map of per-view data.
 */
package androidx.core.view;

import java.util.WeakHashMap;

public final class F_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private F_2() {
    }
}
