/*
 * Stand-in for react-native-external-display's view manager ("RNExternalDisplay"). Created with
 * the React context, it listens for displays through the app's display.ExternalDisplayListener and
 * tells JavaScript of each presentation display that connects, changes or disconnects, with the
 * current displays by id, as the library's events do.
 */
package com.externaldisplay;

import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.widget.FrameLayout;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;

import display.DisplayEventCallback;
import display.ExternalDisplayListener;

/**
 * At construction it registers a display listener that calls back on the main looper and points
 * back at this manager; each connect, change or disconnect is then emitted to JavaScript with the
 * map built from the current displays.
 */
public class RNExternalDisplayManager extends ViewManager<FrameLayout> implements DisplayEventCallback {
    private final ReactApplicationContext reactContext;

    public RNExternalDisplayManager(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
        ExternalDisplayListener listener = new ExternalDisplayListener();
        listener.externalDisplayManager = this;
        listener.displayManager = reactContext.getSystemService(DisplayManager.class);
        listener.displayManager.registerDisplayListener(listener, new Handler(Looper.getMainLooper()));
    }

    @Override
    public String getName() {
        return "RNExternalDisplay";
    }

    @Override
    protected FrameLayout createViewInstance(ThemedReactContext context) {
        return new FrameLayout(context);
    }

    private void send(String eventName, Display[] displays) {
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(eventName, new JavaOnlyMap(ExternalDisplayListener.buildDisplayInfoMap(displays)));
    }

    @Override
    public void onDisplayAdded(Display[] displays, int displayId) {
        send("@RNExternalDisplay_screenDidConnect", displays);
    }

    @Override
    public void onDisplayChanged(Display[] displays, int displayId) {
        send("@RNExternalDisplay_screenDidChange", displays);
    }

    @Override
    public void onDisplayRemoved(Display[] displays, int displayId) {
        send("@RNExternalDisplay_screenDidDisconnect", displays);
    }
}
