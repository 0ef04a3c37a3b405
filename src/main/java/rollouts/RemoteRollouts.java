/*
 * A text value kept in the measurement preferences under its key.
 */
package rollouts;

import android.os.Bundle;

import java.util.Iterator;

import measurement.AppPrefs;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteRollouts {
    private final AppPrefs prefs;
    private final String key;

    public RemoteRollouts(AppPrefs prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public String get() {
        return prefs.preferences().getString(key, null);
    }

    public void set(String value) {
        prefs.preferences().edit().putString(key, value).apply();
    }

    /** The stored JSON object as a bundle of strings; nothing stored gives an empty bundle. */
    public Bundle read() {
        Bundle bundle = new Bundle();
        String stored = get();
        if (stored != null) {
            try {
                JSONObject json = new JSONObject(stored);
                for (Iterator<String> names = json.keys(); names.hasNext();) {
                    String name = names.next();
                    bundle.putString(name, json.getString(name));
                }
            } catch (JSONException e) {
                prefs.logger().error.logArg(e, "Error loading " + key);
            }
        }
        return bundle;
    }
}
