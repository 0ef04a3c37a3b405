/*
 * A screen's fragment: its lifecycle registry.
 */
package screen;

import androidx.lifecycle.t_2;

public class ScreenFragment {
    public final t_2 lifecycleRegistry;

    public ScreenFragment(t_2 lifecycleRegistry) {
        this.lifecycleRegistry = lifecycleRegistry;
    }
}
