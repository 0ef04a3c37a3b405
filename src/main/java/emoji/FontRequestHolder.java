/*
 * A font request and who waits for its typeface.
 */
package emoji;

import typeface.TypefaceListener;

public class FontRequestHolder {
    public final TypefaceListener callback;

    public FontRequestHolder(TypefaceListener callback) {
        this.callback = callback;
    }
}
