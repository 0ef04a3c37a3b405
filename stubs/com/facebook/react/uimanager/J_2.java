/*
 * Stand-in for React Native's shadow node under a shrunk name: b its tag.
 */
package com.facebook.react.uimanager;

public class J_2 {
    public final int b;

    public J_2(int b) {
        this.b = b;
    }
}
