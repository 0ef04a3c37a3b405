/*
 * Stand-in for React Native's pointer events setting (the host, not rebuilt).
 */
package com.facebook.react.uimanager;

public enum PointerEvents {
    NONE,
    BOX_NONE,
    BOX_ONLY,
    AUTO
}
