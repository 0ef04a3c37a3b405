/*
 * Told of each click on a push notification.
 */
package app.onesignal.notifications;

public interface NotificationClickHandler {
    void onClick(NotificationClickEvent event);
}
