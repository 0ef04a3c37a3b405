/*
 * Hears a stream of items between its start and its stop.
 */
package listeners;

public interface EventListener {
    void onStart();

    void onItem(int index, Object item);

    void onStop();
}
