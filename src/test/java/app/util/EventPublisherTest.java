/*
 * Checks that EventPublisher hands an event to its delegate only when the event's type is in the
 * declared set. Any other event is refused with a CodedException carrying code 19.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.errors.CodedException;
import app.events.PublishedEvent;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class EventPublisherTest {
    @Test
    public void onlyEventsOfADeclaredTypeReachTheDelegate() {
        List<PublishedEvent> published = new ArrayList<>();
        EventPublisher publisher = new EventPublisher(Set.of(String.class), published::add);
        PublishedEvent declared = new PublishedEvent(String.class, "on");
        publisher.publish(declared);
        CodedException refused = assertThrows(CodedException.class, () -> publisher.publish(new PublishedEvent(Integer.class, 1)));
        assertEquals(19, refused.code);
        // The refused Integer event never reached the delegate, so only the declared event is
        // listed.
        assertEquals(List.of(declared), published);
    }
}
