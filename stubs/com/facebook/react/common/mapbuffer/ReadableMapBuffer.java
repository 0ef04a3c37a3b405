/*
 * Stand-in for React Native's map buffer (the host, not rebuilt): X is the size of its header.
 */
package com.facebook.react.common.mapbuffer;

public class ReadableMapBuffer {
    public static final int X = 8;
}
