/*
 * Checks the auto-init setting on each event and, when it is enabled, calls i() on the
 * FirebaseMessaging instance held by that AutoInit.
 */
package messaging.work;

import app.delegate.MultiTypeDelegate;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Calls back into the messaging instance when an event arrives while auto-init is enabled.
 */
public final class InitListener implements events.EventHandler {
    public final autoinit.AutoInit messagingRef;

    public InitListener(autoinit.AutoInit ref) {
        messagingRef = ref;
    }

    @Override
    public final void onEvent(events.Event event) {
        autoinit.AutoInit autoInit = messagingRef;
        if (autoInit.isEnabled()) {
            // The messaging field is cast to FirebaseMessaging, so an AutoInit holding another
            // type fails here with a ClassCastException.
            FirebaseMessaging messaging = (FirebaseMessaging) autoInit.messaging;
            MultiTypeDelegate delegate = FirebaseMessaging.l;
            messaging.i();
        }

    }
}
