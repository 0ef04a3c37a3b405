/*
 * The loaded emoji font: its typeface and its emoji metadata.
 */
package emojidata;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

public final class EmojiMetadataStore {
    public final Typeface typeface;
    public final ByteBuffer metadata;

    public EmojiMetadataStore(Typeface typeface, ByteBuffer metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
