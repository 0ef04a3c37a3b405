/*
 * The app as Firebase knows it: its name and the sender id of its messages.
 */
package platform;

public class AppInstance {
    public final String name;
    public final String senderId;

    public AppInstance(String name, String senderId) {
        this.name = name;
        this.senderId = senderId;
    }
}
