/*
 * Stand-in for React Native's host (not rebuilt): a module that JavaScript calls by name.
 */
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();
}
