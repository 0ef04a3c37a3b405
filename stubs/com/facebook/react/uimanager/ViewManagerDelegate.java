/*
 * Stand-in for React Native's view manager delegate (the host, not rebuilt): sets a prop by name, runs
 * a command.
 */
package com.facebook.react.uimanager;

import android.view.View;
import com.facebook.react.bridge.ReadableArray;

public interface ViewManagerDelegate {
    void setProperty(View view, String propName, Object value);

    void receiveCommand(View view, String commandName, ReadableArray args);
}
