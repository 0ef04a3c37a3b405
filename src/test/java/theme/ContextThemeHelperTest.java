/*
 * Checks resolveThemeOverlay. An overlay named by the first of OVERLAY_ATTRS wraps the base
 * context, and android:theme is applied on top of it. A context already wrapped with the same
 * overlay, or attributes naming no overlay, come back unchanged. Each result is compared by
 * resolving textColorPrimary against a plain ContextThemeWrapper built with the same style.
 */
package theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContextThemeHelperTest {
    private final Context base = RuntimeEnvironment.getApplication();

    private static int textColorPrimary(Context context) {
        // Resolves one attribute against the context's theme and takes the default colour of its
        // state list; the array is recycled once read, as TypedArray requires.
        TypedArray values = context.obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary});
        int color = values.getColorStateList(0).getDefaultColor();
        values.recycle();
        return color;
    }

    @Test
    public void overlayFromTheAttributesWrapsTheContextOnce() {
        AttributeSet dark = Robolectric.buildAttributeSet()
                .addAttribute(ContextThemeHelper.OVERLAY_ATTRS[0], "@android:style/ThemeOverlay.Material.Dark").build();
        Context themed = ContextThemeHelper.resolveThemeOverlay(base, dark, 0, 0);
        assertEquals(android.R.style.ThemeOverlay_Material_Dark, ((n.c_2) themed).a);
        // The themed context resolves the same primary text colour as a plain wrapper with the
        // dark overlay.
        assertEquals(textColorPrimary(new android.view.ContextThemeWrapper(base, android.R.style.ThemeOverlay_Material_Dark)), textColorPrimary(themed));
        // Asked again for the same overlay, the wrapped context comes back as it is.
        assertSame(themed, ContextThemeHelper.resolveThemeOverlay(themed, dark, 0, 0));
        // With no overlay attribute, the base context itself is returned.
        assertSame(base, ContextThemeHelper.resolveThemeOverlay(base, Robolectric.buildAttributeSet().build(), 0, 0));

        // android:theme goes on top of the overlay.
        AttributeSet darkThenLight = Robolectric.buildAttributeSet()
                .addAttribute(ContextThemeHelper.OVERLAY_ATTRS[0], "@android:style/ThemeOverlay.Material.Dark")
                .addAttribute(android.R.attr.theme, "@android:style/ThemeOverlay.Material.Light").build();
        Context layered = ContextThemeHelper.resolveThemeOverlay(base, darkThenLight, 0, 0);
        // The light theme changes the primary text colour away from the dark result and matches a
        // wrapper with the light overlay alone.
        assertNotEquals(textColorPrimary(themed), textColorPrimary(layered));
        assertEquals(textColorPrimary(new android.view.ContextThemeWrapper(base, android.R.style.ThemeOverlay_Material_Light)), textColorPrimary(layered));
    }
}
