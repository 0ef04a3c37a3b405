/*
 * One font that a font provider gave: its content URI and the provider's result code (0 is OK).
 * It lives in emoji rather than a package of its own named fonts: a fonts folder of classes on
 * the class path would hide the fonts of Robolectric's native graphics from the tests.
 */
package emoji;

import android.net.Uri;

public final class FontResult {
    public final Uri uri;
    public final int resultCode;

    public FontResult(Uri uri, int resultCode) {
        this.uri = uri;
        this.resultCode = resultCode;
    }
}
