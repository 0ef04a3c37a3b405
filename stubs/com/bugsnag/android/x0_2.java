/*
 * Stand-in for Bugsnag's logger under a shrunk name (crash reporting, not rebuilt): c debug, h warn.
 */
package com.bugsnag.android;

import java.util.ArrayList;
import java.util.List;

public class x0_2 {
    public final List<String> lines = new ArrayList<>();

    public void c(String message) {
        lines.add("D " + message);
    }

    public void h(String message) {
        lines.add("W " + message);
    }
}
