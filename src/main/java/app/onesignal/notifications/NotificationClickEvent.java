/*
 * A click on a push notification, as OneSignal reports it: the notification and the action
 * clicked.
 */
package app.onesignal.notifications;

public interface NotificationClickEvent {
    String getNotificationId();

    String getActionId();
}
