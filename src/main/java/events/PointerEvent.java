/*
 * A pointer event: its name, the view it is for and the tracker of the views under the pointer.
 */
package events;

public class PointerEvent {
    public final String eventName;
    public final int viewTag;
    public final PointerTracker tracker;

    public PointerEvent(String eventName, int viewTag, PointerTracker tracker) {
        this.eventName = eventName;
        this.viewTag = viewTag;
        this.tracker = tracker;
    }

    public int getViewTag() {
        return viewTag;
    }
}
