/*
 * Stand-in for React Native's host lifecycle listener: told when the host activity resumes,
 * pauses and is destroyed.
 */
package com.facebook.react.bridge;

public interface LifecycleEventListener {
    void onHostResume();

    void onHostPause();

    void onHostDestroy();
}
