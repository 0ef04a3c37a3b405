/*
 * Stand-in for SoLoader's unpacking source under a shrunk name (native loading, not rebuilt).
 */
package com.facebook.soloader;

import java.io.File;

public class F_2 extends e_2 {
    public F_2(File directory) {
        super(directory);
    }
}
