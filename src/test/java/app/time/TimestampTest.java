/*
 * Checks that Timestamp orders, tests equality and hashes by the Instant it wraps, that EARLIEST
 * and LATEST lie outside ordinary values, and that its text is the Instant's own ISO-8601 form
 * with nanoseconds.
 */
package app.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.time.Instant;

public class TimestampTest {
    @Test
    public void timestampsOrderAndCompareByTheirInstant() {
        Timestamp early = new Timestamp(Instant.ofEpochSecond(10, 5));
        // The two instants differ by a single nanosecond, so the ordering is checked at nanosecond
        // precision.
        Timestamp late = new Timestamp(Instant.ofEpochSecond(10, 6));
        assertTrue(early.compareTo(late) < 0 && late.compareTo(early) > 0);
        assertTrue(Timestamp.EARLIEST.compareTo(early) < 0 && Timestamp.LATEST.compareTo(late) > 0);
        assertEquals(new Timestamp(Instant.ofEpochSecond(10, 5)), early);
        assertEquals(early.hashCode(), new Timestamp(Instant.ofEpochSecond(10, 5)).hashCode());
        assertNotEquals(early, late);
        assertEquals("1970-01-01T00:00:10.000000005Z", early.toString());
        // compareTo accepts any object, but an argument that is not a Timestamp fails with
        // ClassCastException.
        assertThrows(ClassCastException.class, () -> early.compareTo(Instant.EPOCH));
    }
}
