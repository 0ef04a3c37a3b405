/*
 * Stand-in for React Native's host (not rebuilt): a map that JavaScript passes in.
 */
package com.facebook.react.bridge;

public interface ReadableMap {
    boolean hasKey(String name);

    String getString(String name);

    int getInt(String name);

    double getDouble(String name);

    boolean getBoolean(String name);

    ReadableMap getMap(String name);

    java.util.HashMap<String, Object> toHashMap();
}
