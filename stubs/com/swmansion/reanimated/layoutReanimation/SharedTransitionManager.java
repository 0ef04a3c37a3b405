/*
 * Stand-in for Reanimated's shared transition manager (not rebuilt): a forgets the transitions of a
 * view parent that went away.
 */
package com.swmansion.reanimated.layoutReanimation;

import android.view.ViewParent;
import java.util.HashSet;
import java.util.Set;

public class SharedTransitionManager {
    public final Set<ViewParent> parents = new HashSet<>();

    public static void a(SharedTransitionManager manager, ViewParent parent) {
        manager.parents.remove(parent);
    }
}
