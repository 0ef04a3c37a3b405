/*
 * The messaging notification preferences, and the step that hands notifications to the proxy when
 * it is enabled.
 */
package helpers;

import android.content.Context;
import android.content.SharedPreferences;
import support.TopicClient;

public final class NotificationHelper {
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }

    /** Records whether notifications go through the proxy, unless that was already set up. */
    public static void configure(Context context, TopicClient client, boolean proxyEnabled) {
        SharedPreferences preferences = getPreferences(context);
        if (!preferences.getBoolean("proxy_notification_initialized", false)) {
            preferences.edit().putBoolean("proxy_retention", proxyEnabled).apply();
        }
    }
}
