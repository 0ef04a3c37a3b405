/*
 * Stand-in for React Native's device event module: RCTDeviceEventEmitter is the JavaScript module
 * through which native code sends named events (see ReactContext.getJSModule); a hands the back
 * button that JavaScript left to the default to the host.
 */
package com.facebook.react.modules.core;

import events.EventEmitterHost;

public final class DeviceEventManagerModule {
    private DeviceEventManagerModule() {
    }

    /** The back button that JavaScript left to the default goes to the host. */
    public static void a(EventEmitterHost host) {
        host.invokeDefaultOnBackPressed();
    }

    public interface RCTDeviceEventEmitter {
        void emit(String eventName, Object data);
    }
}
