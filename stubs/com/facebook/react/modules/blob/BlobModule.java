/*
 * Stand-in for React Native's blob module (the host, not rebuilt): the blobs it holds by id.
 */
package com.facebook.react.modules.blob;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BlobModule {
    public final Map<String, byte[]> blobs = new ConcurrentHashMap<>();
}
