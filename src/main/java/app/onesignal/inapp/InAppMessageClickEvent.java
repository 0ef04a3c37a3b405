/*
 * A click on an in-app message, as OneSignal reports it: the message and the action clicked.
 */
package app.onesignal.inapp;

import com.onesignal.inAppMessages.internal.a_2;

public interface InAppMessageClickEvent {
    a_2 getMessage();

    String getActionId();
}
