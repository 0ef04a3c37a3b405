/*
 * Stand-in for React Native's host (not rebuilt): creates the maps and arrays that modules fill for
 * JavaScript; a map keeps its keys in the order they were put.
 */
package com.facebook.react.bridge;

import java.util.LinkedHashMap;

public class Arguments {
    public static WritableArray createArray() {
        return new JavaOnlyArray();
    }

    public static WritableMap createMap() {
        return new JavaOnlyMap(new LinkedHashMap<>());
    }
}
