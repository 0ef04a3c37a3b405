/*
 * Stand-in for AppCompat's ContextThemeWrapper under a shrunk name: a context wrapped with a theme
 * resource, whose id is kept in a.
 */
package n;

import android.content.Context;
import android.view.ContextThemeWrapper;

public class c_2 extends ContextThemeWrapper {
    public final int a;

    public c_2(Context base, int themeResId) {
        super(base, themeResId);
        this.a = themeResId;
    }
}
