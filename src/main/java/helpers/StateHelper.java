/*
 * Names states and applies a final visibility state to a view: 1 removed, 2 visible, 3 gone, 4
 * invisible.
 */
package helpers;

import android.view.View;
import android.view.ViewGroup;

public final class StateHelper {
    /**
     * The array is indexed by state, so 0 is UNKNOWN, nameOf(2) gives "VISIBLE", and a state below
     * 0 or above 4 gives "null".
     */
    private static final String[] NAMES = {"UNKNOWN", "REMOVED", "VISIBLE", "GONE", "INVISIBLE"};

    public static String nameOf(int state) {
        return state >= 0 && state < NAMES.length ? NAMES[state] : "null";
    }

    public static void applyState(int state, View view) {
        // Any other state, such as 0, leaves the view untouched.
        switch (state) {
            case 1:
                // Removed means detached from a ViewGroup parent; visibility is left unchanged,
                // and a view with no such parent stays where it is.
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                return;
            case 2:
                view.setVisibility(View.VISIBLE);
                return;
            case 3:
                view.setVisibility(View.GONE);
                return;
            case 4:
                view.setVisibility(View.INVISIBLE);
                return;
        }
    }
}
