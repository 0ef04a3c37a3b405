/*
 * Stand-in for Glide's request manager under a shrunk name (image loading, not rebuilt): C its
 * lifecycle, which k registers it with.
 */
package com.bumptech.glide;

public class m_2 {
    public final Lifecycle C = new Lifecycle();

    public static final class Lifecycle {
        public final java.util.List<Object> listeners = new java.util.ArrayList<>();

        public void k(Object listener) {
            listeners.add(listener);
        }
    }
}
