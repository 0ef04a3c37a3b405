/*
 * Tests a listener that forwards each event to a list of listeners, and small message objects that
 * build log lines only when invoked. The first test shows that forwarding follows list order, and
 * that a null argument stops the fan-out before any listener logs. The second checks the exact
 * text of each log line for body, connection and duplicate-key messages, the int passed with the
 * data choosing which line is built.
 */
package app.http.events;

import kotlin.jvm.internal.Ref;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import Q3.A_2;
import Q3.n_2;
import Q3.z_2;

import org.junit.Test;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;

import uh.G;
import uh.S_2;
import uh.i_2;
import uh.u_2;

public class HttpEventsTest {
    private final List<String> log = new ArrayList<>();

    /**
     * Each listener appends its name and the event to the shared log, so the log's order is the
     * order of delivery across listeners.
     */
    private u_2 listener(String name) {
        return new u_2() {
            @Override
            public void C(i_2 call) {
                log.add(name + " callStart");
            }

            @Override
            public void a(zh.n_2 exchange, S_2 cachedResponse) {
                log.add(name + " cacheHit");
            }

            @Override
            public void s(i_2 call, IOException ioe) {
                log.add(name + " callFailed " + ioe.getMessage());
            }
        };
    }

    @Test
    public void everyEventReachesEachListenerInOrder() {
        // The list stays mutable so a third listener can be added after construction, showing
        // which events still see it.
        ArrayList<u_2> listeners = new ArrayList<>(List.of(listener("first"), listener("second")));
        CompositeEventListener composite = new CompositeEventListener(listeners);
        listeners.add(listener("later"));
        i_2 call = new i_2();
        // callStart walks the caller's live list; callFailed the copy taken at construction.
        composite.C(call);
        composite.s(call, new IOException("reset"));
        composite.a(new zh.n_2(), new S_2());
        assertEquals(List.of("first callStart", "second callStart", "later callStart",
                "first callFailed reset", "second callFailed reset", "first cacheHit", "second cacheHit", "later cacheHit"), log);
        // A null cached response throws NullPointerException before any listener runs, so the log
        // still holds eight lines.
        assertThrows(NullPointerException.class, () -> composite.a(new zh.n_2(), null));
        assertEquals(8, log.size());
    }

    @Test
    public void logLinesReadAsBuilt() {
        InetSocketAddress address = InetSocketAddress.createUnresolved("example.com", 443);
        assertEquals("finished sending request body: bytesSent=12", new BodyLogMessage(12, 0).invoke());
        assertEquals("response body finished: bytesConsumed=7", new BodyLogMessage(7, 1).invoke());
        // An unresolved address prints as host/<unresolved>:port and the no-proxy case as DIRECT;
        // kind 1 gives the starting line and kind 0 the failure line, with protocol null.
        assertEquals("starting connection: addr=example.com/<unresolved>:443; proxy=DIRECT", new ConnectionLogMessage(address, Proxy.NO_PROXY, 1).invoke());
        assertEquals("connect failed: addr=example.com/<unresolved>:443; proxy=DIRECT; protocol=null", new ConnectionLogMessage(address, Proxy.NO_PROXY, 0).invoke());
        assertEquals("connection established: addr=example.com/<unresolved>:443; proxy=DIRECT; protocol=h2", new MessageSupplier(address, Proxy.NO_PROXY, new G("h2"), 0).invoke());
        // The descriptor travels in a Kotlin ObjectRef, and the message reads its element when
        // invoked.
        Ref.ObjectRef<A_2> descriptor = new Ref.ObjectRef<>();
        descriptor.element = new A_2("Upload", "class");
        assertEquals("At $.upload: 'key' defined multiple times in class 'Upload'", new MessageSupplier(new n_2("$.upload"), new z_2("key"), descriptor, 1).invoke());
    }
}
