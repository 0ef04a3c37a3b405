/*
 * Hears that a typeface was loaded.
 */
package typeface;

import android.graphics.Typeface;

public interface TypefaceListener {
    void onTypefaceLoaded(Typeface typeface);
}
