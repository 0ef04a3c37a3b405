/*
 * The app's crash-reporting config: build info, build label and version code.
 */
package config;

import deferred.DeferredValue;

public class AppConfig {
    public DeferredValue buildInfo;
    public String buildLabel;
    public Integer versionCode;
}
