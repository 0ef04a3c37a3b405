/*
 * Stand-in for SoLoader's link error under a shrunk name: b the library that failed to load.
 */
package com.facebook.soloader;

public class y_2 extends UnsatisfiedLinkError {
    public final String b;

    public y_2(String b, String message) {
        super(message);
        this.b = b;
    }
}
