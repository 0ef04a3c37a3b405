/*
 * Stand-in for Bugsnag's app data under a shrunk name: id, release stage, version, bundle id, type,
 * build info, build label and version code.
 */
package com.bugsnag.android;

public class e_2 {
    public final Object[] values;

    public e_2(String id, String releaseStage, String version, String bundleId, String type, Object buildInfo, String buildLabel, Integer versionCode) {
        values = new Object[] {id, releaseStage, version, bundleId, type, buildInfo, buildLabel, versionCode};
    }
}
