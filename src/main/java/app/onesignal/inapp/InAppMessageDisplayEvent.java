/*
 * OneSignal's report that an in-app message has been shown.
 */
package app.onesignal.inapp;

import com.onesignal.inAppMessages.internal.a_2;

public interface InAppMessageDisplayEvent {
    a_2 getMessage();
}
