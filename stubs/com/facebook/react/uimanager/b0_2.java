/*
 * Stand-in for React Native's UI block under a shrunk name: f runs with the view resolver.
 */
package com.facebook.react.uimanager;

public interface b0_2 {
    void f(r_2 resolver);
}
