/*
 * Stand-in for Bugsnag's event under a shrunk name (crash reporting, not rebuilt): b its data.
 */
package com.bugsnag.android;

public class Y_2 {
    public final a0_2 b = new a0_2();
}
