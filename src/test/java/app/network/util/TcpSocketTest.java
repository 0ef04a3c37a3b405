/*
 * Each test opens a ServerSocket on a free local port and runs a WorkerTask that connects the
 * TcpSocketModule from ReactPackageFactory index 3. It then checks the event strings the React
 * context collects. Some events land after run has returned, so the tests poll in 20 ms steps for
 * up to five seconds.
 */
package app.network.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.asterinet.react.tcpsocket.TcpSocketModule;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.List;

/** The socket module's connect work and its reader, against a server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class TcpSocketTest {
    /**
     * JUnit makes a new instance for each test, so emittedEvents starts empty every time; the
     * reset test's check of the whole list relies on this.
     */
    private final ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
    private final TcpSocketModule module = (TcpSocketModule) new app.nativemodules.ReactPackageFactory(3).createNativeModules(context).get(0);

    /**
     * Returns the context's own list after the sleep; with 0 it does not wait at all.
     */
    private List<String> eventsAfter(long millis) throws InterruptedException {
        Thread.sleep(millis);
        return context.emittedEvents;
    }

    @Test
    public void connectReadsWhatTheServerSendsAndRefusesASecondConnectOfTheSameId() throws Exception {
        // Port 0 lets the system choose a free port, read back through getLocalPort.
        try (ServerSocket server = new ServerSocket(0)) {
            new WorkerTask(module, 1, new JavaOnlyMap(new HashMap<>()), "127.0.0.1", server.getLocalPort()).run();
            try (Socket accepted = server.accept(); OutputStream out = accepted.getOutputStream()) {
                // The two bytes are expected back in the data event as aGk=, their Base64 form.
                out.write("hi".getBytes());
                out.flush();
                for (long end = System.currentTimeMillis() + 5000; context.emittedEvents.size() < 2 && System.currentTimeMillis() < end; ) {
                    Thread.sleep(20);
                }
            }
            assertEquals(List.of("connect {id=1}", "data {id=1, data=aGk=}"), context.emittedEvents.subList(0, 2));
            // While connection 1 is still held, a second connect with id 1 adds an error as the
            // third event instead of connecting.
            new WorkerTask(module, 1, new JavaOnlyMap(new HashMap<>()), "127.0.0.1", server.getLocalPort()).run();
            assertEquals("error {id=1, error=connect() called twice with the same id.}", context.emittedEvents.get(2));
            // The server closing its end ends the reader, which closes the socket.
            SocketConnection connection = TcpSocketModule.d(module).get(1);
            // Waits for the server's end to close, which happens when the accepted socket's try
            // block exits.
            for (long end = System.currentTimeMillis() + 5000; !connection.socket.isClosed() && System.currentTimeMillis() < end; ) {
                Thread.sleep(20);
            }
            assertTrue(connection.socket.isClosed());
        }
    }

    @Test
    public void aConnectionResetWhileReadingIsAnErrorEvent() throws Exception {
        try (ServerSocket server = new ServerSocket(0)) {
            new WorkerTask(module, 3, new JavaOnlyMap(new HashMap<>()), "127.0.0.1", server.getLocalPort()).run();
            try (Socket accepted = server.accept()) {
                // SO_LINGER on with a zero timeout makes close send a TCP reset, which the reader
                // reports as Connection reset.
                accepted.setSoLinger(true, 0);
            }
            for (long end = System.currentTimeMillis() + 5000; context.emittedEvents.size() < 2 && System.currentTimeMillis() < end; ) {
                Thread.sleep(20);
            }
            assertEquals(List.of("connect {id=3}", "error {id=3, error=Connection reset}"), context.emittedEvents);
        }
    }

    @Test
    public void aRefusedConnectionIsAnErrorEvent() throws Exception {
        // Binding and then closing a ServerSocket leaves a port with nothing listening, so the
        // connect below is refused.
        int closed;
        try (ServerSocket server = new ServerSocket(0)) {
            closed = server.getLocalPort();
        }
        new WorkerTask(module, 2, new JavaOnlyMap(new HashMap<>()), "127.0.0.1", closed).run();
        // The refusal is already emitted when run returns, so it is the first event with no
        // waiting.
        assertTrue(eventsAfter(0).get(0).startsWith("error {id=2, error=Connection refused"));
    }
}
