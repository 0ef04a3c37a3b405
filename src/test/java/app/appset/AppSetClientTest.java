/*
 * Tests how AppSetClient turns a bound binder into its service. A foreign binder is wrapped in
 * AppSetServiceProxy, a binder that already carries a local interface for the client's descriptor
 * is used as it is, and a service that can't be bound reaches the failure listener. The connect
 * helper binds a binder, connects and drains the main looper, and every listener event is recorded
 * in heard.
 */
package app.appset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;

import api.ConnectionListener;

import connection.ConnectionOutcome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppSetClientTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private final List<String> heard = new ArrayList<>();

    private AppSetClient connect(Binder service) {
        // Binding to this component now hands back the given binder.
        shadowOf(application).setComponentNameAndServiceForBindService(new ComponentName("com.google.android.gms", "AppSetService"), service);
        AppSetClient client = new AppSetClient(application, Looper.getMainLooper(), 300, null, new ConnectionListener() {
            public void onConnected(Bundle hint) {
                heard.add("connected");
            }

            public void onConnectionSuspended(int cause) {
                heard.add("suspended " + cause);
            }
        }, (ConnectionOutcome outcome) -> heard.add("failed " + outcome.status), 0);
        client.connect();
        // The bind completes on the main looper, so the looper must be idled before heard or
        // service is read.
        shadowOf(Looper.getMainLooper()).idle();
        return client;
    }

    @Test
    public void theBoundBinderBecomesTheProxyOrTheLocalOneIsReused() {
        Binder remote = new Binder();
        AppSetClient client = connect(remote);
        assertEquals(List.of("connected"), heard);
        assertSame(remote, client.service.asBinder());
        assertTrue(client.service instanceof AppSetServiceProxy);

        Binder local = new Binder();
        AppSetServiceProxy registered = new AppSetServiceProxy(local);
        // attachInterface makes queryLocalInterface return this proxy for the descriptor, and the
        // client takes it in place of a new wrapper.
        local.attachInterface(registered, client.getServiceDescriptor());
        assertSame(registered, connect(local).service);
    }

    @Test
    public void aServiceThatCantBeBoundFails() {
        shadowOf(application).declareActionUnbindable("com.google.android.gms.appset.service.START");
        connect(new Binder());
        // Only the failure listener heard anything, with status 16.
        assertEquals(List.of("failed 16"), heard);
    }
}
