/*
 * Stand-in for Bugsnag's ANR plugin (a crash-reporting service, not rebuilt): a switches its ANR
 * reporting on, once its native part would have loaded.
 */
package com.bugsnag.android;

public final class AnrPlugin {
    public boolean reporting;

    public static void a(AnrPlugin plugin) {
        plugin.reporting = true;
    }
}
