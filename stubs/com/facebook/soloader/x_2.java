/*
 * Stand-in for SoLoader's link error that no unpacking mends, under a shrunk name.
 */
package com.facebook.soloader;

public class x_2 extends y_2 {
    public x_2(String b, String message) {
        super(b, message);
    }
}
