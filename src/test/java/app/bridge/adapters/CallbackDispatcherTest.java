/*
 * Tests CallbackDispatcher, whose constructor code picks what invoke does with its target: add
 * optional query parameters, set max attempts, format a table code, filter headers, or cancel a
 * job on error.
 */
package app.bridge.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;


public class CallbackDispatcherTest {

    @Test
    public void optionalRequestParametersAreAddedOnlyWhenPresent() {
        h4.Z_2 part = new h4.Z_2();
        part.setD(5);
        part.setE("upload-1");
        x4.o_2 parameters = new x4.o_2();
        // With a part number and an upload id, code 19 adds both, each as a one-element list.
        new CallbackDispatcher(new h4.a0_2(part), 19).invoke(parameters);
        assertEquals(Map.of("partNumber", List.of("5"), "uploadId", List.of("upload-1")), parameters.values);
        x4.o_2 none = new x4.o_2();
        // From an empty builder, code 17 adds no parameters.
        new CallbackDispatcher(new h4.b_2(new h4.a_2()), 17).invoke(none);
        assertEquals(Map.of(), none.values);
    }

    @Test
    public void maxAttemptsBelowOneThrowsAndNullKeepsTheFactorysValue() {
        U4.k factory = new U4.k();
        // A null value keeps the factory's 3, a 5 replaces it, and 0 throws.
        new CallbackDispatcher(null, 7).invoke(factory);
        assertEquals(3, factory.b);
        new CallbackDispatcher(5, 7).invoke(factory);
        assertEquals(5, factory.b);
        assertEquals("max attempts was 0, but should be at least 1",
                assertThrows(n3.c_2.class, () -> new CallbackDispatcher(0, 7).invoke(factory)).getMessage());
    }

    @Test
    public void codesReadAsUnsignedHexAndHeadersOutsideTheUnsignedSetPassTheFilter() {
        R4.j_2 table = new R4.j_2(new byte[] {0, 65, (byte) 0xFF, (byte) 0xFF, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, null);
        // Entry 1 gives "ffff" rather than a negative number, so the code is read as unsigned.
        assertEquals("41", new CallbackDispatcher(table, 8).invoke(0));
        assertEquals("ffff", new CallbackDispatcher(table, 8).invoke(1));
        m4.g_2 filter = new m4.g_2(key -> !key.equals("X-Skip"));
        assertEquals(true, new CallbackDispatcher(filter, 20).invoke(Map.entry("Host", "a")));
        // Authorization fails even though the predicate allows it, while X-Skip fails because of
        // the predicate.
        assertEquals(false, new CallbackDispatcher(filter, 20).invoke(Map.entry("Authorization", "a")));
        assertEquals(false, new CallbackDispatcher(filter, 20).invoke(Map.entry("X-Skip", "a")));
    }

    @Test
    public void aJobIsCancelledOnlyByAnError() {
        CompletableJob job = JobKt.Job(null);
        // A null cause leaves the job running, while an exception cancels it with that exception
        // as the cause.
        new CallbackDispatcher(job, 3).invoke(null);
        assertFalse(job.isCancelled());
        new CallbackDispatcher(job, 3).invoke(new IllegalStateException("boom"));
        assertTrue(job.isCancelled());
        assertEquals("boom", job.getCancellationException().getCause().getMessage());
    }
}
