/*
 * Stand-in for Material's TextInputLayout under its shrunk member names (not rebuilt): a layout
 * around an EditText with a hint, error, placeholder, counter and prefix. setEditText joins the
 * editor as Material does: the app's LineCountWatcher watches its text and the app's
 * TextInputAccessibilityDelegate fills its accessibility node. u updates whether the hint is
 * expanded (O1: no text and no focus), n the counter's overflow description, v the placeholder's
 * visibility; U1 is set while saved state is restored, H0 and P0 while the counter and the
 * placeholder are on, N1 is the editor's minimum height, A0 the frame that holds the editor. C.b() is the end icon's delegate: with no
 * end icon it adds nothing to the node or the event. G0.y is the error label, once an error is set.
 */
package com.google.android.material.textfield;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.InputStartLayout;
import app.ui.LineCountWatcher;
import app.ui.TextInputAccessibilityDelegate;
import nodeinfo.NodeInfo;
import widgets.LabelView;

public class TextInputLayout extends LinearLayout {
    public static final class Indicators {
        public LabelView y;
    }

    public static final class EndIcon {
        public void n(NodeInfo nodeInfo) {
        }

        public void o(AccessibilityEvent event) {
        }
    }

    public static final class EndLayout {
        private final EndIcon icon = new EndIcon();

        public EndIcon b() {
            return icon;
        }
    }

    public boolean U1;
    public boolean H0;
    public boolean P0;
    public boolean O1 = true;
    public int N1;
    public final InputStartLayout r;
    public final Indicators G0 = new Indicators();
    public final EndLayout C = new EndLayout();
    /** The frame that holds the editor. */
    public final FrameLayout A0;
    private final TextView placeholderView;
    private EditText editText;
    private CharSequence hint;
    private CharSequence placeholderText;
    private int counterMaxLength = -1;
    private CharSequence counterOverflowDescription;

    public TextInputLayout(Context context) {
        super(context);
        r = new InputStartLayout(context);
        placeholderView = new TextView(context);
        A0 = new FrameLayout(context);
        addView(r);
        addView(A0);
        addView(placeholderView);
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
        A0.addView(editText);
        editText.addTextChangedListener(new LineCountWatcher(this, editText));
        editText.setAccessibilityDelegate(new TextInputAccessibilityDelegate(this).bridge);
    }

    public EditText getEditText() {
        return editText;
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
    }

    public CharSequence getHint() {
        return hint;
    }

    public void setError(CharSequence error) {
        if (G0.y == null) {
            G0.y = new LabelView(getContext());
            addView(G0.y);
        }
        G0.y.setText(error);
    }

    public CharSequence getError() {
        return G0.y == null ? null : G0.y.getText();
    }

    public void setPlaceholderText(CharSequence placeholderText) {
        this.placeholderText = placeholderText;
        P0 = placeholderText != null;
        placeholderView.setText(placeholderText);
    }

    public CharSequence getPlaceholderText() {
        return placeholderText;
    }

    public void setCounterMaxLength(int counterMaxLength) {
        this.counterMaxLength = counterMaxLength;
        H0 = true;
    }

    public int getCounterMaxLength() {
        return counterMaxLength;
    }

    public CharSequence getCounterOverflowDescription() {
        return counterOverflowDescription;
    }

    public void setPrefixText(CharSequence prefix) {
        r.prefixView.setText(prefix);
        r.prefixView.setVisibility(prefix == null ? View.GONE : View.VISIBLE);
    }

    public void u(boolean animate, boolean force) {
        O1 = TextUtils.isEmpty(editText.getText()) && !editText.hasFocus();
    }

    public void n(Editable text) {
        int length = text == null ? 0 : text.length();
        counterOverflowDescription = length > counterMaxLength
                ? "Character limit exceeded " + length + " of " + counterMaxLength : null;
    }

    public void v(Editable text) {
        placeholderView.setVisibility(TextUtils.isEmpty(text) ? View.VISIBLE : View.GONE);
    }
}
