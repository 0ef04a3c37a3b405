/*
 * Stand-in for SoLoader's APK source (native loading, not rebuilt); it isn't unpacked again.
 */
package com.facebook.soloader;

public class ApkSoSource extends UnpackingSoSource {
    public ApkSoSource(String name) {
        super(name);
    }
}
