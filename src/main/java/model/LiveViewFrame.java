/*
 * One live view frame: the bitmap that LiveViewDecoder decoded, reused for the next frame.
 */
package model;

import android.graphics.Bitmap;

public final class LiveViewFrame {
    public Bitmap bitmap;
}
