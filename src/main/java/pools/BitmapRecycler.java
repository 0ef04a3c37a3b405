/*
 * Hands out bitmaps and takes them back.
 */
package pools;

import android.graphics.Bitmap;

public interface BitmapRecycler {
    Bitmap allocateBitmap(int width, int height, Bitmap.Config config);

    void release(Bitmap bitmap);

    void trim(int level);
}
