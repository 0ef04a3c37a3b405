/*
 * Stand-in for Glide's entry under a shrunk name (image loading, not rebuilt): c gives the
 * request manager of a context.
 */
package com.bumptech.glide;

import android.content.Context;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class b_2 {
    private static final Map<Context, m_2> managers = new ConcurrentHashMap<>();

    public static m_2 c(Context context) {
        return managers.computeIfAbsent(context, key -> new m_2());
    }
}
