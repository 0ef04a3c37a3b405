/*
 * Stand-in for React Native's host (not rebuilt): a view manager, named for JavaScript.
 */
package com.facebook.react.uimanager;

public abstract class ViewManager {
    public abstract String getName();
}
