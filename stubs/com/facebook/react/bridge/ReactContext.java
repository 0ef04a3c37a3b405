/*
 * Stand-in for React Native's host (not rebuilt): the context that the host gives its modules,
 * holding the activity on screen and the modules' lifecycle listeners. getJSModule gives the
 * device event emitter, which keeps each event sent, as "name data", in emittedEvents in the order
 * sent, where the host (the example, a test) reads them; eventDispatcher keeps the UI events of
 * its views.
 */
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.uimanager.events.EventDispatcher;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReactContext extends ContextWrapper {
    public final List<String> emittedEvents = new CopyOnWriteArrayList<>();
    public final EventDispatcher eventDispatcher = new EventDispatcher();
    private final List<LifecycleEventListener> lifecycleListeners = new CopyOnWriteArrayList<>();
    private final DeviceEventManagerModule.RCTDeviceEventEmitter emitter = (eventName, data) -> emittedEvents.add(eventName + " " + data);
    private Activity currentActivity;

    public ReactContext(Context base) {
        super(base);
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void onHostResume(Activity activity) {
        currentActivity = activity;
        for (LifecycleEventListener listener : lifecycleListeners) {
            listener.onHostResume();
        }
    }

    public void addLifecycleEventListener(LifecycleEventListener listener) {
        lifecycleListeners.add(listener);
    }

    public <T> T getJSModule(Class<T> type) {
        return type.cast(emitter);
    }
}
