/*
 * Watches the EditText of a TextInputLayout and, after every edit, calls u on the layout with the
 * negation of U1, runs n and v when flags H0 and P0 are set, and tracks the editor's line count.
 * When the count drops, the editor's minimum height is reset to N1.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.core.view.F_2;

import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

public final class LineCountWatcher implements TextWatcher {
    /**
     * Starts from the line count at construction, so the first edit is compared with the initial
     * layout.
     */
    public int lastLineCount;
    public final EditText editText;
    public final TextInputLayout layout;

    public LineCountWatcher(TextInputLayout textInputLayout, EditText editText) {
        this.layout = textInputLayout;
        this.editText = editText;
        this.lastLineCount = editText.getLineCount();
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        this.layout.u(!this.layout.U1, false);
        TextInputLayout textInputLayout = this.layout;
        if (textInputLayout.H0) {
            textInputLayout.n(editable);
        }
        if (textInputLayout.P0) {
            textInputLayout.v(editable);
        }
        int lineCount = this.editText.getLineCount();
        int previousLineCount = this.lastLineCount;
        if (lineCount != previousLineCount) {
            // Only a drop acts: going from 3 lines to 2 sets the minimum height to N1 if it
            // differs, while going from 2 to 3 only stores the new count.
            if (lineCount < previousLineCount) {
                // Reads the shared view map so its holder class is initialised.
                WeakHashMap weakHashMap = F_2.a;
                int minimumHeight = this.editText.getMinimumHeight();
                int targetHeight = textInputLayout.N1;
                if (minimumHeight != targetHeight) {
                    editText.setMinimumHeight(targetHeight);
                }
            }
            this.lastLineCount = lineCount;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
