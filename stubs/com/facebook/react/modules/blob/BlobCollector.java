/*
 * Stand-in for React Native's blob collector (the host, not rebuilt): a drops the blobs of a
 * context that is going away.
 */
package com.facebook.react.modules.blob;

import com.facebook.react.bridge.ReactApplicationContext;

public final class BlobCollector {
    public static void a(ReactApplicationContext context, BlobModule module) {
        module.blobs.clear();
    }
}
