/*
 * Told as an in-app message is about to show, has shown, is about to be dismissed and has been
 * dismissed.
 */
package app.onesignal.inapp;

public interface InAppMessageLifecycleListener {
    void onWillDisplay(InAppMessageWillDisplayEvent event);

    void onDidDisplay(InAppMessageDisplayEvent event);

    void onWillDismiss(InAppMessageWillDismissEvent event);

    void onDidDismiss(InAppMessageDismissEvent event);
}
