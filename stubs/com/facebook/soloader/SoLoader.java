/*
 * Stand-in for SoLoader (not rebuilt): n loads a native library by its short name through the
 * system loader, throwing UnsatisfiedLinkError when none is found.
 */
package com.facebook.soloader;

public final class SoLoader {
    public static boolean n(int flags, String shortName) {
        System.loadLibrary(shortName);
        return true;
    }
}
