/*
 * Fills in the accessibility node for a TextInputLayout's editor from its text, hint, placeholder,
 * error and counter, and sets label and traversal links to the prefix, start and label views. Node
 * info and accessibility events are then forwarded to the object returned by the layout's C.b().
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import nodeinfo.NodeInfo;

import widgets.LabelView;

public final class TextInputAccessibilityDelegate extends androidx.core.view.b_2 {
    public final TextInputLayout layout;

    public TextInputAccessibilityDelegate(TextInputLayout textInputLayout) {
        this.layout = textInputLayout;
    }

    @Override // androidx.core.view.b_2
    public final void d(NodeInfo nodeInfo, View view) {
        boolean isShowingHintText;
        boolean hasError;
        CharSequence text;
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.info;
        // Default initialisation comes first so the setters below override what it fills in.
        this.a.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        TextInputLayout textInputLayout = this.layout;
        EditText editText = textInputLayout.getEditText();
        if (editText != null) {
            text = editText.getText();
        } else {
            text = null;
        }
        CharSequence hint = textInputLayout.getHint();
        CharSequence error = textInputLayout.getError();
        CharSequence placeholderText = textInputLayout.getPlaceholderText();
        int counterMaxLength = textInputLayout.getCounterMaxLength();
        CharSequence counterOverflowDescription = textInputLayout.getCounterOverflowDescription();
        // TextUtils.isEmpty is true for null or zero length, so an absent editor also counts as
        // showing hint text.
        if (TextUtils.isEmpty(text)) {
            isShowingHintText = true;
        } else {
            isShowingHintText = false;
        }
        boolean isEmpty = TextUtils.isEmpty(hint);
        boolean hintExpanded = textInputLayout.O1;
        boolean isEmpty2 = TextUtils.isEmpty(error);
        // An error is reported when either the error text or the counter overflow description is
        // non-empty.
        if (isEmpty2 && TextUtils.isEmpty(counterOverflowDescription)) {
            hasError = false;
        } else {
            hasError = true;
        }
        String charSequence = !isEmpty ? hint.toString() : "";
        InputStartLayout startLayout = textInputLayout.r;
        View prefixView = startLayout.prefixView;
        // Visibility 0 is View.VISIBLE; a visible prefix both labels and precedes this node,
        // otherwise traversal follows the start view.
        if (prefixView.getVisibility() == 0) {
            accessibilityNodeInfo.setLabelFor(prefixView);
            accessibilityNodeInfo.setTraversalAfter(prefixView);
        } else {
            accessibilityNodeInfo.setTraversalAfter(startLayout.startView);
        }
        // Typed text wins; otherwise the hint is used, with the placeholder appended when O1 is
        // false, so hint "Email" and placeholder "Required" give "Email, Required"; with no hint,
        // the placeholder alone is used.
        if (!isShowingHintText) {
            accessibilityNodeInfo.setText(text);
        } else if (!TextUtils.isEmpty(charSequence)) {
            accessibilityNodeInfo.setText(charSequence);
            if (!hintExpanded && placeholderText != null) {
                accessibilityNodeInfo.setText(charSequence + ", " + ((Object) placeholderText));
            }
        } else if (placeholderText != null) {
            accessibilityNodeInfo.setText(placeholderText);
        }
        if (!TextUtils.isEmpty(charSequence)) {
            accessibilityNodeInfo.setHintText(charSequence);
            accessibilityNodeInfo.setShowingHintText(isShowingHintText);
        }
        // A maximum length is reported only when the text is exactly at the counter limit: with a
        // limit of 10, ten characters report 10, while nine report -1.
        if (text == null || text.length() != counterMaxLength) {
            counterMaxLength = -1;
        }
        accessibilityNodeInfo.setMaxTextLength(counterMaxLength);
        if (hasError) {
            // When both are present, the error text is used instead of the counter overflow
            // description.
            if (!isEmpty2) {
                counterOverflowDescription = error;
            }
            accessibilityNodeInfo.setError(counterOverflowDescription);
        }
        LabelView labelView = textInputLayout.G0.y;
        if (labelView != null) {
            accessibilityNodeInfo.setLabelFor(labelView);
        }
        textInputLayout.C.b().n(nodeInfo);
    }

    @Override // androidx.core.view.b_2
    public final void e(View view, AccessibilityEvent accessibilityEvent) {
        // The base delegate handles the event first, then the layout's C.b() object receives it.
        super.e(view, accessibilityEvent);
        this.layout.C.b().o(accessibilityEvent);
    }
}
