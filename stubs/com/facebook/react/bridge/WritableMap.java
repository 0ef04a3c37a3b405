/*
 * Stand-in for React Native's host (not rebuilt): a map that a module fills for JavaScript.
 */
package com.facebook.react.bridge;

public interface WritableMap extends ReadableMap {
    void putInt(String key, int value);

    void putArray(String key, ReadableArray value);

    void putMap(String key, ReadableMap value);

    void putString(String key, String value);
}
