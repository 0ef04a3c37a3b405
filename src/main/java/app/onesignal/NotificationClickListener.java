/*
 * Handles notification clicks by passing the owner module, the name OneSignal-notificationClicked
 * and the event run through b6_2.f and then b6_2.a to RNOneSignal.b, printing any JSONException.
 */
package app.onesignal;

import app.onesignal.notifications.NotificationClickEvent;
import app.onesignal.notifications.NotificationClickHandler;

import com.google.android.gms.internal.mlkit_vision_face_bundled.b6_2;
import com.onesignal.rnonesignalandroid.RNOneSignal;

import org.json.JSONException;

public final class NotificationClickListener implements NotificationClickHandler {
    public final RNOneSignal owner;

    public NotificationClickListener(RNOneSignal self) {
        owner = self;
    }

    @Override
    public void onClick(NotificationClickEvent e) {
        try {
            // No dead throw is used here, so a call in this line must declare JSONException or the
            // catch would not compile.
            RNOneSignal.b(owner, "OneSignal-notificationClicked", b6_2.a(b6_2.f(e)));
        } catch (JSONException err) {
            err.printStackTrace();
        }
    }
}
