/*
 * Loads the emoji font that a font provider serves, for RunnableDispatcher kind 1: fetchFont asks
 * the provider for the font, and the callback, read under lock, hears the outcome once.
 */
package emoji;

import android.content.Context;
import android.provider.FontRequest;
import android.provider.FontsContract;

import emojiload.LoadCallback;


public final class FontMetadataLoader {
    public final Context context;
    public final FontRequest request;
    public final Object lock = new Object();
    public LoadCallback callback;

    public FontMetadataLoader(Context context, FontRequest request) {
        this.context = context.getApplicationContext();
        this.request = request;
    }

    /** The one font the provider gives for the request; a provider that fails throws. */
    public FontResult fetchFont() throws Exception {
        FontsContract.FontFamilyResult family = FontsContract.fetchFonts(context, null, request);
        if (family.getStatusCode() != FontsContract.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + family.getStatusCode() + ")");
        }
        FontsContract.FontInfo[] fonts = family.getFonts();
        if (fonts == null || fonts.length != 1) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return new FontResult(fonts[0].getUri(), fonts[0].getResultCode());
    }

    /** Forgets the callback, so that it hears at most one outcome. */
    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
