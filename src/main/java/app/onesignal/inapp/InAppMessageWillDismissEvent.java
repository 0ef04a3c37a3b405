/*
 * OneSignal's report that an in-app message is about to be dismissed.
 */
package app.onesignal.inapp;

import com.onesignal.inAppMessages.internal.a_2;

public interface InAppMessageWillDismissEvent {
    a_2 getMessage();
}
