/*
 * Stand-in for FastImage's view converter under a shrunk name (not rebuilt): a reads a source
 * from its map, b its load priority.
 */
package com.dylanvann.fastimage;

import android.content.Context;
import android.net.Uri;
import com.facebook.react.bridge.ReadableMap;

public final class h {
    public static g_2 a(Context context, ReadableMap map) {
        return new g_2(map.hasKey("uri") ? Uri.parse(map.getString("uri")) : null, map.hasKey("headers") ? map.getMap("headers") : null);
    }

    public static String b(Context context, g_2 source, ReadableMap map) {
        return map.hasKey("priority") ? map.getString("priority") : "normal";
    }
}
