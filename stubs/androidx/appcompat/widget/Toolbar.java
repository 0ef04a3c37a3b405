/*
 * Stand-in for AppCompat's Toolbar under its shrunk member names (not rebuilt): v shows its menu.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.view.ViewGroup;

public class Toolbar extends ViewGroup {
    public boolean menuShown;

    public Toolbar(Context context) {
        super(context);
    }

    public void v() {
        menuShown = true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
