/*
 * A dialog fragment: its dialog and its dismiss listener.
 */
package fragment;

import android.content.DialogInterface;

public class DismissibleDialog {
    public final DialogInterface dialog;
    public final DialogInterface.OnDismissListener onDismissListener;

    public DismissibleDialog(DialogInterface dialog, DialogInterface.OnDismissListener onDismissListener) {
        this.dialog = dialog;
        this.onDismissListener = onDismissListener;
    }
}
