/*
 * Stand-in for a shrunk React Native event name resolver.
 */
package com.facebook.react.uimanager;

public interface f0_2 {
    String o(String name);
}
