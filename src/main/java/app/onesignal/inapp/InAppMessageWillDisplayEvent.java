/*
 * OneSignal's report that an in-app message is about to be shown.
 */
package app.onesignal.inapp;

import com.onesignal.inAppMessages.internal.a_2;

public interface InAppMessageWillDisplayEvent {
    a_2 getMessage();
}
