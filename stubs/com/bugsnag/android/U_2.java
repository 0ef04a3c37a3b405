/*
 * Stand-in for Bugsnag's error under a shrunk name (crash reporting, not rebuilt): b.r its message.
 */
package com.bugsnag.android;

public class U_2 {
    public final Details b = new Details();

    public static final class Details {
        public String r;
    }
}
