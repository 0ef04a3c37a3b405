/*
 * Makes the bitmaps that an image decoder draws into.
 */
package imaging;

import android.graphics.Bitmap;

public interface BitmapFactoryDelegate {
    Bitmap createBitmap(int width, int height, Bitmap.Config config);
}
