/*
 * Stand-in for React Native's host (not rebuilt): an array handed between JavaScript and native
 * code.
 */
package com.facebook.react.bridge;

public interface ReadableArray {
    int size();

    String getString(int index);

    ReadableMap getMap(int index);
}
