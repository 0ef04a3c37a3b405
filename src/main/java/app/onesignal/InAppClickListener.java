/*
 * Handles in-app message clicks by passing the owner module, the name
 * OneSignal-inAppMessageClicked and the event run through b6_2.b and then b6_2.a to RNOneSignal.b.
 * A JSONException raised there is printed and not rethrown.
 */
package app.onesignal;

import app.onesignal.inapp.InAppMessageClickEvent;
import app.onesignal.inapp.InAppMessageClickListener;

import com.google.android.gms.internal.mlkit_vision_face_bundled.b6_2;
import com.onesignal.rnonesignalandroid.RNOneSignal;

import org.json.JSONException;

public final class InAppClickListener implements InAppMessageClickListener {
    /**
     * Module handed to every RNOneSignal.b call; fixed at construction.
     */
    public final RNOneSignal owner;

    public InAppClickListener(RNOneSignal self) {
        owner = self;
    }

    @Override
    public void onClick(InAppMessageClickEvent e) {
        try {
            // keeps the JSONException handler below legal Java
            if (false) {
                throw (JSONException) null;
            }
            // emit to js side
            RNOneSignal.b(owner, "OneSignal-inAppMessageClicked", b6_2.a(b6_2.b(e)));
        } catch (JSONException err) {
            // Only the stack trace is printed, so onClick returns normally and the caller never
            // learns of the failure.
            err.printStackTrace();
        }
    }
}
