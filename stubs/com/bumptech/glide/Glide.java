/*
 * Stand-in for Glide (image loading, not rebuilt): C its memory cache, r its bitmap pool, Z its array
 * pool; get gives the one instance.
 */
package com.bumptech.glide;

public class Glide {
    private static Glide instance;
    public final MemoryCache C = new MemoryCache();
    public final BitmapPool r = new BitmapPool();
    public final pools.ArrayPool Z = new pools.ArrayPool();

    public static synchronized Glide get(android.content.Context context) {
        if (instance == null) {
            instance = new Glide();
        }
        return instance;
    }

    public static final class MemoryCache {
        public long size;

        public void trimToSize(long target) {
            size = Math.min(size, target);
        }
    }

    public static final class BitmapPool {
        public long size;

        public void clearMemory() {
            size = 0L;
        }
    }
}
