/*
 * Stand-in for React Native's device event module: RCTDeviceEventEmitter is the JavaScript module
 * through which native code sends named events (see ReactContext.getJSModule).
 */
package com.facebook.react.modules.core;

public final class DeviceEventManagerModule {
    private DeviceEventManagerModule() {
    }

    public interface RCTDeviceEventEmitter {
        void emit(String eventName, Object data);
    }
}
