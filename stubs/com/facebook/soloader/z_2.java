/*
 * Stand-in for SoLoader's library source under a shrunk name: b is its name.
 */
package com.facebook.soloader;

public abstract class z_2 {
    public abstract String b();
}
