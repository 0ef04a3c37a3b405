/*
 * A text view that labels an input field (its error text), to which the field's accessibility
 * node points as its label.
 */
package widgets;

import android.content.Context;
import android.widget.TextView;

public class LabelView extends TextView {
    public LabelView(Context context) {
        super(context);
    }
}
