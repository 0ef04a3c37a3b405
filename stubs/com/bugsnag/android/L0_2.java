/*
 * Stand-in for Bugsnag's session store under a shrunk name: the stored session files in its folder.
 */
package com.bugsnag.android;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class L0_2 implements m0_2 {
    public final File folder;
    public final List<File> kept = new ArrayList<>();

    public L0_2(File folder) {
        this.folder = folder;
    }

    /** The stored session files, oldest first. */
    public ArrayList<File> d() {
        File[] files = folder.listFiles();
        ArrayList<File> list = new ArrayList<>(files == null ? List.of() : Arrays.asList(files));
        list.sort((a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        return list;
    }

    @Override
    public void b(List<File> files) {
        files.forEach(File::delete);
    }

    @Override
    public void a(List<File> files) {
        kept.addAll(files);
    }
}
