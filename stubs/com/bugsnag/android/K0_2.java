/*
 * Stand-in for Bugsnag's stored session under a shrunk name: read from its file; c says whether it
 * needs its app and device data filled in (a v2 payload), A0 and B0 hold them.
 */
package com.bugsnag.android;

import java.io.File;

public class K0_2 {
    public final File file;
    public final F0 notifier;
    public final x0_2 logger;
    public final String apiKey;
    public Object A0;
    public Object B0;

    public K0_2(File file, F0 notifier, x0_2 logger, String apiKey) {
        this.file = file;
        this.notifier = notifier;
        this.logger = logger;
        this.apiKey = apiKey;
    }

    public boolean c() {
        return file.getName().endsWith("_v2.json");
    }
}
