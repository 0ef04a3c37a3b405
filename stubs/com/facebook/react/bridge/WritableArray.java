/*
 * Stand-in for React Native's host (not rebuilt): an array that a module fills for JavaScript.
 */
package com.facebook.react.bridge;

public interface WritableArray extends ReadableArray {
    void pushInt(int value);

    void pushMap(ReadableMap value);
}
