/*
 * Stand-in for Bugsnag's file store under a shrunk name: b deletes files, a leaves them for later.
 */
package com.bugsnag.android;

import java.io.File;
import java.util.List;

public interface m0_2 {
    void b(List<File> files);

    void a(List<File> files);
}
