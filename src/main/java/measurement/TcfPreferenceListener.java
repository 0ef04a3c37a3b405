/*
 * Hears the app's default preferences and rereads the IAB TCF values when one of them changes.
 */
package measurement;

import android.content.SharedPreferences;

public class TcfPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public EventProcessor listenerOwner;

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if (key != null && key.startsWith("IABTCF_")) {
            listenerOwner.refreshTcf();
        }
    }
}
