/*
 * Texture-view listener that sizes the surface buffer and signals a latch, so a waiting thread
 * learns that the surface is ready or gone.
 */
package camera;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.SurfaceTexture;
import android.view.TextureView;

import java.util.concurrent.CountDownLatch;

public final class SurfaceListener implements TextureView.SurfaceTextureListener {
    public final int height;
    public final CountDownLatch readyLatch;
    public final int width;

    public SurfaceListener(int i, int i2, CountDownLatch countDownLatch) {
        this.width = i;
        this.height = i2;
        this.readyLatch = countDownLatch;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture st, int i, int i2) {
        Intrinsics.checkNotNullParameter(st, "st");
        // The buffer size is set before the countdown, so a thread released by the latch already
        // sees the configured width and height.
        st.setDefaultBufferSize(this.width, this.height);
        this.readyLatch.countDown();
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
        Intrinsics.checkNotNullParameter(st, "st");
        // Counting down here as well frees a waiter if the surface is destroyed first; returning
        // true lets the view release the SurfaceTexture.
        this.readyLatch.countDown();
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture st, int i, int i2) {
        Intrinsics.checkNotNullParameter(st, "st");
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture st) {
        Intrinsics.checkNotNullParameter(st, "st");
    }
}
