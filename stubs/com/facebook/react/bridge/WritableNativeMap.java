/*
 * Stand-in for React Native's host (not rebuilt): the map that native code fills for JavaScript,
 * held in Java with its keys in the order they were put.
 */
package com.facebook.react.bridge;

import java.util.LinkedHashMap;

public class WritableNativeMap extends JavaOnlyMap {

    public WritableNativeMap() {
        super(new LinkedHashMap<>());
    }
}
