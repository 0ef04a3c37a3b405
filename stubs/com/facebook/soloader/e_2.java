/*
 * Stand-in for SoLoader's directory source under a shrunk name: a is its directory.
 */
package com.facebook.soloader;

import java.io.File;

public abstract class e_2 extends z_2 {
    public final File a;

    protected e_2(File a) {
        this.a = a;
    }

    @Override
    public String b() {
        return getClass().getSimpleName() + "[" + a + "]";
    }
}
