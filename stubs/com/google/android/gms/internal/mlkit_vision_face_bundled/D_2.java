/*
 * Stand-in for CameraX's isolated image reader factory under a shrunk name: a reader of frames of
 * one size and format, with room for maxImages of them, that can be closed.
 */
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public final class D_2 implements AutoCloseable {
    public final int width;
    public final int height;
    public final int format;
    public final int maxImages;
    public boolean closed;

    private D_2(int width, int height, int format, int maxImages) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.maxImages = maxImages;
    }

    public static D_2 a(int width, int height, int format, int maxImages) {
        return new D_2(width, height, format, maxImages);
    }

    @Override
    public void close() {
        closed = true;
    }
}
