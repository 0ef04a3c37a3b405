/*
 * Builds a Typeface from a font provider's font file.
 */
package typefaces;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import emoji.FontResult;

import java.io.IOException;

public final class TypefaceFactory {

    private TypefaceFactory() {
    }

    /** The typeface of the first font, in the given style, or null when its file can't be read. */
    public static Typeface create(Context context, FontResult[] fonts, int style) {
        try (ParcelFileDescriptor file = context.getContentResolver().openFileDescriptor(fonts[0].uri, "r")) {
            return file == null ? null : Typeface.create(new Typeface.Builder(file.getFileDescriptor()).build(), style);
        } catch (IOException e) {
            return null;
        }
    }
}
