/*
 * Takes the views' events for React Native, in order.
 */
package events;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventDispatcher {
    public final List<Event> dispatched = new CopyOnWriteArrayList<>();

    public void dispatch(Event event) {
        dispatched.add(event);
    }
}
