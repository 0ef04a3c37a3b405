/*
 * Returns a context whose theme carries a style overlay read from attributes, or the context
 * unchanged when there is none. The overlay resource is read from OVERLAY_ATTRS using the given
 * default style attribute and fallback style. When one is found, the context is wrapped in a new
 * c_2 and a theme from THEME_ATTRS is applied on top.
 */
package theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import n.c_2;

public abstract class ContextThemeHelper {
    public static final int[] OVERLAY_ATTRS = {2130969359};
    public static final int[] THEME_ATTRS = {android.R.attr.theme , 2130969746};

    public static Context resolveThemeOverlay(Context context , AttributeSet attributeSet , int themeResource , int fallbackTheme) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet , OVERLAY_ATTRS , themeResource , fallbackTheme);
        int resourceId = obtainStyledAttributes.getResourceId(0 , 0);
        obtainStyledAttributes.recycle();
        // Skips wrapping when the context is already a c_2 whose field a equals this overlay id,
        // so repeated calls do not stack wrappers.
        boolean alreadyApplied = (context instanceof c_2) && ((c_2) context).a == resourceId;
        if (resourceId == 0 || alreadyApplied) {
            return context;
        }
        c_2 themedContext = new c_2(context , resourceId);
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(attributeSet , THEME_ATTRS);
        int resourceId2 = obtainStyledAttributes2.getResourceId(0 , 0);
        int resourceId3 = obtainStyledAttributes2.getResourceId(1 , 0);
        obtainStyledAttributes2.recycle();
        // android:theme wins, and the second THEME_ATTRS entry is used only when it is unset; with
        // neither set, no extra style is applied.
        if (resourceId2 == 0) {
            resourceId2 = resourceId3;
        }
        if (resourceId2 != 0) {
            // force=true lets this style replace values the overlay already set.
            themedContext.getTheme().applyStyle(resourceId2 , true);
        }
        return themedContext;
    }
}
