/*
 * Stand-in for React Native's view target of a pointer under a shrunk name: a its view tag.
 */
package com.facebook.react.uimanager;

public class X_2 {
    public final int a;

    public X_2(int a) {
        this.a = a;
    }
}
