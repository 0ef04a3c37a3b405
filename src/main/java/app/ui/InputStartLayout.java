/*
 * The start of a text input layout: its prefix text and its start icon. The prefix is hidden
 * until a prefix is set.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class InputStartLayout extends LinearLayout {
    public final TextView prefixView;
    public final ImageButton startView;

    public InputStartLayout(Context context) {
        super(context);
        prefixView = new TextView(context);
        prefixView.setVisibility(View.GONE);
        startView = new ImageButton(context);
        addView(startView);
        addView(prefixView);
    }
}
