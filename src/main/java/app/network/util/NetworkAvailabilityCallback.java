/*
 * Network callback with two modes set by the constructor: kind 0 writes an available network into
 * TcpSocketModule.a(module).network and releases a CountDownLatch on either outcome, and kind 1
 * forwards availability to an r_2 as a boolean with the reason "unknown".
 */
package app.network.util;

import android.net.ConnectivityManager;
import android.net.Network;

import com.asterinet.react.tcpsocket.TcpSocketModule;
import com.bugsnag.android.r_2;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public final class NetworkAvailabilityCallback extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final Object state;
    public final Object callback;

    public NetworkAvailabilityCallback(TcpSocketModule module, CountDownLatch latch) {
        this.kind = 0;
        this.state = module;
        this.callback = latch;
    }

    public NetworkAvailabilityCallback(r_2 callback) {
        this.kind = 1;
        this.callback = callback;
        this.state = new AtomicBoolean(false);
    }

    @Override
    public final void onAvailable(Network network) {
        switch (this.kind) {
            case 0:
                TcpSocketModule.a((TcpSocketModule)this.state).network = network;
                ((CountDownLatch)this.callback).countDown();
                return;
            default:
                super.onAvailable(network);
                // The listener is only told from the second callback on
                if ((((AtomicBoolean)this.state).getAndSet(true)) == true) {
                    r_2 listener = (r_2)this.callback;
                    if(listener != null) {
                        listener.invoke(true, "unknown");
                    }
                }

        }
    }

    @Override
    public final void onUnavailable() {
        switch (this.kind) {
            case 0:
                ((CountDownLatch)this.callback).countDown();
                return;
            default:
                super.onUnavailable();
                if ((((AtomicBoolean)this.state).getAndSet(true)) == true) {
                    r_2 listener = (r_2)this.callback;
                    if(listener != null) {
                        listener.invoke(false, "unknown");
                    }
                }
        }
    }
}
