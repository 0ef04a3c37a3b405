/*
 * Handles four in-app message lifecycle callbacks (will display, did display, will dismiss and did
 * dismiss), each mapped to its own OneSignal-inAppMessage event name. Every handler builds the
 * same payload: a map whose single "message" entry is the event's message run through b6_2.c,
 * which is then passed through b6_2.a. The owner, the event name and that result go to
 * RNOneSignal.b. A JSONException raised inside any handler is printed and swallowed, so the
 * callback returns normally instead of propagating it.
 */
package app.onesignal;

import app.onesignal.inapp.InAppMessageDismissEvent;
import app.onesignal.inapp.InAppMessageDisplayEvent;
import app.onesignal.inapp.InAppMessageLifecycleListener;
import app.onesignal.inapp.InAppMessageWillDismissEvent;
import app.onesignal.inapp.InAppMessageWillDisplayEvent;

import com.google.android.gms.internal.mlkit_vision_face_bundled.b6_2;
import com.onesignal.rnonesignalandroid.RNOneSignal;

import java.util.HashMap;

import org.json.JSONException;

public final class InAppLifecycleListener implements InAppMessageLifecycleListener {
    /**
     * Module passed to RNOneSignal.b by every handler; set once in the constructor.
     */
    public final RNOneSignal owner;

    public InAppLifecycleListener(RNOneSignal self) {
        this.owner = self;
    }

    @Override
    public void onDidDismiss(InAppMessageDismissEvent event) {
        try {
            // keeps the JSONException handler below legal Java
            if (false) {
                throw (JSONException) null;
            }
            // Raw HashMap holding only the "message" key; no other event details are copied into
            // it.
            HashMap map = new HashMap<>();
            map.put("message", b6_2.c(event.getMessage()));
            RNOneSignal.b(owner, "OneSignal-inAppMessageDidDismiss", b6_2.a(map));
        } catch (JSONException err) {
            // Printing and swallowing the exception means no retry is made for this callback.
            err.printStackTrace();
        }
    }

    @Override
    public void onDidDisplay(InAppMessageDisplayEvent event) {
        try {
            // keeps the JSONException handler below legal Java
            if (false) {
                throw (JSONException) null;
            }
            // Same payload shape as onDidDismiss; only the event name differs.
            HashMap map = new HashMap<>();
            map.put("message", b6_2.c(event.getMessage()));
            RNOneSignal.b(this.owner, "OneSignal-inAppMessageDidDisplay", b6_2.a(map));
        } catch (JSONException err) {
            err.printStackTrace();
        }
    }

    @Override
    public void onWillDismiss(InAppMessageWillDismissEvent event) {
        try {
            // keeps the JSONException handler below legal Java
            if (false) {
                throw (JSONException) null;
            }
            // Same payload shape again; the handlers differ only in event name and event type.
            HashMap map = new HashMap<>();
            map.put("message", b6_2.c(event.getMessage()));
            RNOneSignal.b(this.owner, "OneSignal-inAppMessageWillDismiss", b6_2.a(map));
        } catch (JSONException err) {
            err.printStackTrace();
        }
    }

    @Override
    public void onWillDisplay(InAppMessageWillDisplayEvent event) {
        try {
            // keeps the JSONException handler below legal Java
            if (false) {
                throw (JSONException) null;
            }
            // As in the other handlers, the message is the single entry in the payload.
            HashMap map = new HashMap<>();
            map.put("message", b6_2.c(event.getMessage()));
            RNOneSignal.b(this.owner, "OneSignal-inAppMessageWillDisplay", b6_2.a(map));
        } catch (JSONException err) {
            err.printStackTrace();
        }
    }
}
