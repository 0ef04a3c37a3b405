/*
 * A TextureView for camera preview that registers itself in PreviewRegistry under its view id
 * while attached. When it acts as the texture's listener, the preview width and height set on it
 * become the default buffer size of its surface texture whenever that texture becomes available or
 * changes size, independent of the view's own size. The upside-down flag is applied as a
 * 180-degree view rotation on attach, on texture availability and whenever the flag is set.
 */
package camera;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.TextureView;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class CameraPreviewView extends TextureView implements TextureView.SurfaceTextureListener {
    public boolean previewUpsidedown;
    public int previewHeight;
    public int previewWidth;

    public CameraPreviewView(Context context) {
        super(context);
    }

    public int getPreviewHeight() {
        return this.previewHeight;
    }

    public boolean getPreviewUpsidedown() {
        return this.previewUpsidedown;
    }

    public int getPreviewWidth() {
        return this.previewWidth;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Keyed by getId(), so views that share an id replace each other's entry.
        PreviewRegistry.viewsById.put(getId(), new WeakReference<CameraPreviewView>(this));
        setRotation(this.previewUpsidedown ? 180.0f : 0.0f);
    }

    @Override
    public void onDetachedFromWindow() {
        PreviewRegistry.viewsById.remove(getId());
        super.onDetachedFromWindow();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture st, int w, int h) {
        Intrinsics.checkNotNullParameter(st, "st");
        st.setDefaultBufferSize(this.previewWidth, this.previewHeight);
        setRotation(this.previewUpsidedown ? 180.0f : 0.0f);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
        Intrinsics.checkNotNullParameter(st, "st");
        // Returning true lets the TextureView release the SurfaceTexture itself after this call.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture st, int w, int h) {
        Intrinsics.checkNotNullParameter(st, "st");
        st.setDefaultBufferSize(this.previewWidth, this.previewHeight);
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture st) {
        Intrinsics.checkNotNullParameter(st, "st");
    }

    public void setPreviewHeight(int i) {
        // Only stored: an existing texture keeps its buffer size until the next availability or
        // size-change callback, and the same holds for setPreviewWidth.
        this.previewHeight = i;
    }

    public void setPreviewUpsidedown(boolean upsidedown) {
        this.previewUpsidedown = upsidedown;
        setRotation(upsidedown ? 180.0f : 0.0f);
    }

    public void setPreviewWidth(int i) {
        this.previewWidth = i;
    }
}
