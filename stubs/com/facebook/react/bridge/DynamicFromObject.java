/*
 * Stand-in for React Native's dynamic value (the host, not rebuilt): the value it wraps.
 */
package com.facebook.react.bridge;

public class DynamicFromObject {
    public final Object value;

    public DynamicFromObject(Object value) {
        this.value = value;
    }
}
