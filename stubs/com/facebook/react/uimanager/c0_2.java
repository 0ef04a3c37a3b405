/*
 * Stand-in for React Native's UI implementation under a shrunk name (the host): d its shadow
 * node registry.
 */
package com.facebook.react.uimanager;

public class c0_2 {
    public final S_2 d = new S_2();
}
