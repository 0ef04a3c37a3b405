/*
 * Covers the two ways NetworkAvailabilityCallback is built. With a socket module and a latch,
 * onAvailable records the network for the module, and both onAvailable and onUnavailable count the
 * latch down. With a listener, the listener hears only the changes that follow the first callback.
 */
package app.network.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.net.Network;

import com.asterinet.react.tcpsocket.TcpSocketModule;
import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class NetworkAvailabilityCallbackTest {
    private final TcpSocketModule module = new TcpSocketModule(new ReactApplicationContext(RuntimeEnvironment.getApplication()));

    @Test
    public void arrivingNetworkIsRecordedAndTheWaiterReleased() {
        CountDownLatch latch = new CountDownLatch(1);
        // The id 5 matters only for making a network object; the check uses assertSame, so
        // identity is what counts.
        Network network = ShadowNetwork.newInstance(5);
        new NetworkAvailabilityCallback(module, latch).onAvailable(network);
        assertSame(network, TcpSocketModule.a(module).network);
        assertEquals(0, latch.getCount());

        // No network: the waiter is released with none recorded.
        TcpSocketModule other = new TcpSocketModule(new ReactApplicationContext(RuntimeEnvironment.getApplication()));
        CountDownLatch unavailable = new CountDownLatch(1);
        // A separate module keeps the network recorded above out of this null check.
        new NetworkAvailabilityCallback(other, unavailable).onUnavailable();
        assertNull(TcpSocketModule.a(other).network);
        assertEquals(0, unavailable.getCount());
    }

    @Test
    public void connectivityListenerHearsOnlyChangesAfterTheFirstCallback() {
        List<String> heard = new ArrayList<>();
        NetworkAvailabilityCallback callback = new NetworkAvailabilityCallback((connected, state) -> heard.add(connected + " " + state));
        // The first onAvailable sets a baseline without an event; the onUnavailable that follows
        // reports false and the next onAvailable reports true, both with state unknown.
        callback.onAvailable(ShadowNetwork.newInstance(1));
        callback.onUnavailable();
        callback.onAvailable(ShadowNetwork.newInstance(2));
        assertEquals(List.of("false unknown", "true unknown"), heard);
    }
}
