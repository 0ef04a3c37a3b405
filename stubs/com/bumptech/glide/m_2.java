/*
 * Stand-in for Glide's request manager under a shrunk name (image loading, not rebuilt): C its
 * lifecycle, which k registers it with; p starts a request for a model, requests holds those started.
 */
package com.bumptech.glide;

public class m_2 {
    public final Lifecycle C = new Lifecycle();
    public final java.util.List<k> requests = new java.util.concurrent.CopyOnWriteArrayList<>();

    public k p(Object model) {
        return new k(this, model);
    }

    public static final class Lifecycle {
        public final java.util.List<Object> listeners = new java.util.ArrayList<>();

        public void k(Object listener) {
            listeners.add(listener);
        }
    }
}
