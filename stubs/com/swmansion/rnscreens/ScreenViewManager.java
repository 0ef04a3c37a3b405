/*
 * Stand-in for react-native-screens' screen view manager (not rebuilt): a reads the string at an
 * index of a command's arguments.
 */
package com.swmansion.rnscreens;

import com.facebook.react.bridge.ReadableArray;

public final class ScreenViewManager {

    public static Object a(ReadableArray args, Integer index) {
        return args.getString(index);
    }
}
