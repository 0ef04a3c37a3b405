/*
 * Stand-in for CameraX's bitmap maker under a shrunk name: an RGBA frame is copied into a bitmap,
 * a JPEG one decoded; a frame that decodes to nothing is unsupported.
 */
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.imaging.CapturedImage;
import app.imaging.ConvertedImage;

public final class O5_2 {

    public static Bitmap a(CapturedImage image) {
        if (image instanceof ConvertedImage) {
            Bitmap bitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
            ((ConvertedImage) image).pixels.rewind();
            bitmap.copyPixelsFromBuffer(((ConvertedImage) image).pixels);
            return bitmap;
        }
        Bitmap decoded = BitmapFactory.decodeByteArray(image.data, 0, image.data.length);
        if (decoded == null) {
            throw new UnsupportedOperationException("Can't decode the image's bytes");
        }
        return decoded;
    }
}
