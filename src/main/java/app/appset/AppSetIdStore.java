/*
 * Where the app set id lives: its context, and the preferences that keep the id and its times.
 */
package app.appset;

import android.content.Context;
import android.content.SharedPreferences;

import appset.AppSetException;

public final class AppSetIdStore {
    public final Context context;

    public AppSetIdStore(Context context) {
        this.context = context;
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }

    /** Notes that the id was used now; a failed write throws AppSetException. */
    public static void touchLastUsed(Context context) throws AppSetException {
        if (!getPreferences(context).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit()) {
            throw new AppSetException("Failed to store the app set ID last used time.");
        }
    }
}
