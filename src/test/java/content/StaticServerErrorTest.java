/*
 * Checks that a StaticServerError equals a ValuePair with the same tag and message, and not one
 * where either value is null.
 */
package content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import pairs.ValuePair;

public class StaticServerErrorTest {
    @Test
    public void aPairEqualsAValuePairWithTheSameTagAndMessageOnly() {
        StaticServerError pair = new StaticServerError();
        pair.tag = "tag";
        pair.message = "message";
        assertEquals(pair, new ValuePair("tag", "message"));
        assertNotEquals(pair, new ValuePair(null, "message"));
        assertNotEquals(pair, new ValuePair("tag", null));
    }
}
