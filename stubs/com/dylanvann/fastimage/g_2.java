/*
 * Stand-in for FastImage's image source under a shrunk name (not rebuilt): g its URI, a the URI
 * text, f its headers; b tells a local source (resource, file or content) from a remote one.
 */
package com.dylanvann.fastimage;

import android.net.Uri;
import com.facebook.react.bridge.ReadableMap;

public class g_2 {
    public final Uri g;
    public final Object a;
    public final ReadableMap f;

    public g_2(Uri g, ReadableMap f) {
        this.g = g;
        this.a = g == null ? null : g.toString();
        this.f = f;
    }

    public boolean b() {
        String scheme = g == null ? null : g.getScheme();
        return "android.resource".equals(scheme) || "file".equals(scheme) || "content".equals(scheme);
    }
}
