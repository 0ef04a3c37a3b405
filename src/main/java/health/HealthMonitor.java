/*
 * Samples a health value over a period; its keys live in the measurement preferences.
 */
package health;

import measurement.AppPrefs;

public class HealthMonitor {
    public AppPrefs prefs;
    public String startKey;
    public String countKey;
    public String valueKey;
    public long interval;
}
