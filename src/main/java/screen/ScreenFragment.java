/*
 * A screen's fragment: its lifecycle registry.
 */
package screen;

import androidx.lifecycle.LifecycleRegistry;

public class ScreenFragment {
    public final LifecycleRegistry lifecycleRegistry;

    public ScreenFragment(LifecycleRegistry lifecycleRegistry) {
        this.lifecycleRegistry = lifecycleRegistry;
    }
}
