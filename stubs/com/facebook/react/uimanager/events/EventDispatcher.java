/*
 * Stand-in for React Native's UI event dispatcher: it keeps each event dispatched, as
 * "name tag", in the order dispatched, where the host reads them.
 */
package com.facebook.react.uimanager.events;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventDispatcher {
    public final List<String> dispatchedEvents = new CopyOnWriteArrayList<>();

    public void dispatchEvent(Event event) {
        dispatchedEvents.add(event.getEventName() + " " + event.getViewTag());
    }
}
