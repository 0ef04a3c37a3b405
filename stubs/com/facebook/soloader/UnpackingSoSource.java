/*
 * Stand-in for SoLoader's unpacking source (native loading, not rebuilt): d unpacks its libraries
 * again with the given flags, counted in unpacks.
 */
package com.facebook.soloader;

public class UnpackingSoSource extends SoSource {
    public final String name;
    public int unpacks;

    public UnpackingSoSource(String name) {
        this.name = name;
    }

    @Override
    public String b() {
        return name;
    }

    public void d(int flags) throws java.io.IOException {
        unpacks++;
    }
}
