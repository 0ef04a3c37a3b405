/*
 * OneSignal's report that an in-app message has been dismissed.
 */
package app.onesignal.inapp;

import com.onesignal.inAppMessages.internal.a_2;

public interface InAppMessageDismissEvent {
    a_2 getMessage();
}
