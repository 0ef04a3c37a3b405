/*
 * Told of each click on an in-app message.
 */
package app.onesignal.inapp;

public interface InAppMessageClickListener {
    void onClick(InAppMessageClickEvent event);
}
