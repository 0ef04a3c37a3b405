/*
 * The surface of a texture on this machine's screen (a plain stand-in). Robolectric's native
 * graphics give a Surface made from a SurfaceTexture no native surface, so it would never be valid;
 * here it gets a handle of its own, below zero, valid until the surface is released. It shadows
 * every test (robolectric.properties), since a surface may be finalized in any later test.
 */
package com.melmelix.android;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNativeSurface;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

@Implements(value = Surface.class, isInAndroidSdk = false)
public class TextureSurface extends ShadowNativeSurface {
    private static final AtomicLong lastHandle = new AtomicLong();
    private static final Set<Long> handles = ConcurrentHashMap.newKeySet();

    @Implementation
    protected static long nativeCreateFromSurfaceTexture(SurfaceTexture surfaceTexture) {
        long handle = lastHandle.decrementAndGet();
        handles.add(handle);
        return handle;
    }

    @Implementation
    protected static boolean nativeIsValid(long handle) {
        return handle < 0 ? handles.contains(handle) : ShadowNativeSurface.nativeIsValid(handle);
    }

    @Implementation
    protected static void nativeRelease(long handle) {
        if (handle < 0) {
            handles.remove(handle);
        } else {
            ShadowNativeSurface.nativeRelease(handle);
        }
    }
}
