/*
 * Whether messaging starts by itself, as the app's preferences say (on unless turned off).
 */
package autoinit;

import android.content.SharedPreferences;

public class AutoInit {
    public final Object messaging;
    private final SharedPreferences preferences;

    public AutoInit(Object messaging, SharedPreferences preferences) {
        this.messaging = messaging;
        this.preferences = preferences;
    }

    public boolean isEnabled() {
        return preferences.getBoolean("auto_init", true);
    }

    public void setEnabled(boolean enabled) {
        preferences.edit().putBoolean("auto_init", enabled).commit();
    }
}
