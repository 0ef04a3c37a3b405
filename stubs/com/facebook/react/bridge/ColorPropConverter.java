/*
 * Stand-in for React Native's colour prop reading (the host, not rebuilt): a number is the colour, a
 * string is parsed as Android parses colours, null is null.
 */
package com.facebook.react.bridge;

import android.content.Context;
import android.graphics.Color;

public final class ColorPropConverter {
    public static Integer getColor(Object value, Context context, int defaultColor) {
        if (value == null) {
            return null;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        return Color.parseColor(value.toString());
    }
}
