/*
 * Sets up the default notification channel of the app's messages.
 */
package helpers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public final class ChannelHelper {
    /**
     * The id that notifications are posted under to use this channel.
     */
    public static final String CHANNEL = "fcm_fallback_notification_channel";

    public static void initialize(Context context) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // The channel is made only when none with this id exists, so repeated calls keep the
        // existing channel as it is.
        if (manager.getNotificationChannel(CHANNEL) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Miscellaneous", NotificationManager.IMPORTANCE_DEFAULT));
        }
    }
}
