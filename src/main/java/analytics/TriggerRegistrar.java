/*
 * Registers the app's triggers; registered counts them.
 */
package analytics;

public class TriggerRegistrar {
    public int registered;

    public synchronized void register() {
        registered++;
    }
}
