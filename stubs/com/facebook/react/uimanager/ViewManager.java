/*
 * Stand-in for React Native's host (not rebuilt): a view manager, named for JavaScript, that
 * creates the views of its kind; the host gives each view its React tag as its id.
 */
package com.facebook.react.uimanager;

import android.view.View;

public abstract class ViewManager<T extends View> {
    public abstract String getName();

    protected abstract T createViewInstance(ThemedReactContext reactContext);

    public T createView(int reactTag, ThemedReactContext reactContext) {
        T view = createViewInstance(reactContext);
        view.setId(reactTag);
        return view;
    }

    /** Called when the host tears the manager down; a manager with nothing to release does nothing. */
    public void invalidate() {
    }

    /** Called when the system is low on memory; a manager with nothing cached does nothing. */
    public void trimMemory() {
    }
}
