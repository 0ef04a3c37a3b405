/*
 * Stand-in for react-native image editor's native module ("RNCImageEditor"): the module that the
 * app's package list creates and registers. Its crop, the library's one method, runs on the app's
 * crop helpers (app.media.MediaHelper): the image at the uri is decoded, turned as its EXIF says,
 * cut to the offset and size, written to a new cache file in the format asked (JPEG keeps the
 * source's EXIF tags) and described to JavaScript; any failure rejects.
 */
package com.reactnativecommunity.imageeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import app.media.MediaHelper;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import moduleannotations.ReactModuleAnnotation;

@ReactModuleAnnotation(name = "RNCImageEditor")
public class ImageEditorModule extends ReactContextBaseJavaModule {
    public ImageEditorModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNCImageEditor";
    }

    @ReactMethod
    public void cropImage(String uri, ReadableMap options, Promise promise) {
        new Thread(() -> {
            try {
                Context context = getReactApplicationContext();
                ReadableMap offset = options.getMap("offset");
                ReadableMap size = options.getMap("size");
                String format = options.hasKey("format") ? options.getString("format") : "jpeg";
                String mimeType = format.equals("png") ? "image/png" : format.equals("webp") ? "image/webp" : "image/jpeg";
                int quality = options.hasKey("quality") ? (int) (options.getDouble("quality") * 100) : 90;
                Uri source = Uri.parse(uri);
                Bitmap image;
                try (InputStream in = context.getContentResolver().openInputStream(source)) {
                    image = BitmapFactory.decodeStream(in);
                }
                if (image == null) {
                    throw new IOException("Cannot decode bitmap: " + uri);
                }
                Matrix rotation = new Matrix();
                rotation.postRotate(MediaHelper.getExifRotation(context, source));
                Bitmap cropped = Bitmap.createBitmap(image, offset.getInt("x"), offset.getInt("y"), size.getInt("width"), size.getInt("height"), rotation, true);
                File file = MediaHelper.createCropFile(context, mimeType);
                MediaHelper.compressBitmapToFile(cropped, mimeType, file, quality);
                if (mimeType.equals("image/jpeg")) {
                    MediaHelper.copyExifTags(context, source, file);
                }
                promise.resolve(MediaHelper.buildImageInfo(file, cropped, mimeType, options.hasKey("includeBase64") && options.getBoolean("includeBase64")));
            } catch (Exception e) {
                promise.reject("EUNSPECIFIED", e.getMessage(), e);
            }
        }).start();
    }
}
