/*
 * A container of screens, told when its screens change.
 */
package screens;

import android.content.Context;
import android.widget.FrameLayout;

public class ScreenContainer extends FrameLayout {
    public int updates;

    public ScreenContainer(Context context) {
        super(context);
    }

    public void notifyUpdate() {
        updates++;
    }
}
