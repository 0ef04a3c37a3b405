/*
 * Stand-in for androidx.core's window insets controller under a shrunk name: b its view.
 */
package androidx.core.view;

import android.view.View;

public class o_2 {
    public View b;

    public o_2(View view) {
        b = view;
    }
}
