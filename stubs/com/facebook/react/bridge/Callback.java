/*
 * Stand-in for React Native's host (not rebuilt): a JavaScript callback.
 */
package com.facebook.react.bridge;

public interface Callback {
    void invoke(Object... args);
}
