/*
 * Stand-in for Bugsnag's app data collector under a shrunk name: b the config, i the id, g the
 * release stage, l the version, m the bundle id, f the type.
 */
package com.bugsnag.android;

public class f_2 {
    public config.AppConfig b = new config.AppConfig();
    public String i;
    public String g;
    public String l;
    public String m;
    public String f;
}
