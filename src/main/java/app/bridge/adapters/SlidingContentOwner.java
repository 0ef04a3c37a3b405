/*
 * A layout whose one content view slides within it: the animation adapters move that view up and
 * down and read its height.
 */
package app.bridge.adapters;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class SlidingContentOwner extends FrameLayout {
    private final View content;

    public SlidingContentOwner(Context context, View content) {
        super(context);
        this.content = content;
        addView(content);
    }

    public View contentView() {
        return content;
    }
}
