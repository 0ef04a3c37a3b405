/*
 * Stand-in for React Native's UI manager lookups: the event dispatcher for a view's tag is its
 * React application context's, and, with no Fabric surfaces in this host, every view is on
 * surface -1.
 */
package com.facebook.react.uimanager;

import android.content.Context;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.events.EventDispatcher;

public final class UIManagerHelper {
    private UIManagerHelper() {
    }

    public static EventDispatcher getEventDispatcherForReactTag(ReactContext context, int reactTag) {
        return context instanceof ThemedReactContext ? ((ThemedReactContext) context).reactApplicationContext.eventDispatcher : context.eventDispatcher;
    }

    public static int getSurfaceId(Context context) {
        return -1;
    }
}
