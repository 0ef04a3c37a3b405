/*
 * Stand-in for SoLoader's library source (native loading, not rebuilt): b is its name.
 */
package com.facebook.soloader;

public abstract class SoSource {
    public abstract String b();
}
