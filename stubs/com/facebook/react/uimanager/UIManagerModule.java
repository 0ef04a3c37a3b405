/*
 * Stand-in for React Native's UI manager module (the host, not rebuilt): custom direct event names
 * resolve to their registered names, else to 'top' and the name without its 'on'.
 */
package com.facebook.react.uimanager;

import java.util.HashMap;
import java.util.Map;

public class UIManagerModule {
    public final Map<String, String> customDirectEvents = new HashMap<>();

    public String resolveCustomDirectEventName(String name) {
        if (name == null) {
            return null;
        }
        String registered = customDirectEvents.get(name);
        return registered != null ? registered : name.startsWith("on") ? "top" + name.substring(2) : name;
    }
}
