/*
 * Stand-in for Glide's request builder under a shrunk name (image loading, not rebuilt): N0 its
 * request manager, z_3 applies options, C starts the load into a target.
 */
package com.bumptech.glide;

public class k {
    public final m_2 N0;
    public final Object model;
    public Object options;

    public k(m_2 manager, Object model) {
        this.N0 = manager;
        this.model = model;
    }

    public k z_3(Object options) {
        this.options = options;
        return this;
    }

    /** Starts the load: the manager keeps the request until the target takes the image. */
    public Object C(Object target, k builder) {
        N0.requests.add(builder);
        return target;
    }
}
