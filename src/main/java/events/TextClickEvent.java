/*
 * The UI event of a tap on a clickable span of a React text view ("topTextClick").
 */
package events;

import com.facebook.react.uimanager.events.Event;

public final class TextClickEvent extends Event {
    public TextClickEvent(int surfaceId, int viewTag) {
        super(surfaceId, viewTag);
    }

    @Override
    public String getEventName() {
        return "topTextClick";
    }
}
