/*
 * Stand-in for AppCompat's SearchView under its shrunk member names (not rebuilt).
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.EditText;

public class SearchView {
    /** The search text field; D0 is set while the keyboard waits to be shown. */
    public static class SearchAutoComplete extends EditText {
        public boolean D0;

        public SearchAutoComplete(Context context) {
            super(context);
        }
    }
}
