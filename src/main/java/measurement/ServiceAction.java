/*
 * A number kept in the measurement preferences under its key.
 */
package measurement;

public class ServiceAction {
    private final AppPrefs prefs;
    private final String key;
    private final long defaultValue;

    public ServiceAction(AppPrefs prefs, String key, long defaultValue) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * Reads the preferences on each call, and returns the default while the key is absent.
     */
    public long get() {
        return prefs.preferences().getLong(key, defaultValue);
    }

    /**
     * apply() updates the in-memory preferences at once and writes them to disk in the background.
     */
    public void set(long value) {
        prefs.preferences().edit().putLong(key, value).apply();
    }
}
