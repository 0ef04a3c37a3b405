/*
 * Checks the Binder transactions sent by ProviderProxy and ProviderProxyV2. A local Binder
 * subclass plays the remote side: it decodes each incoming Parcel into a line of code and
 * arguments and replies with one fixed module binder. The expected list pins each method to its
 * transaction code and to the order of its arguments.
 */
package remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.Parcel;

import Z9.b_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProviderProxyTest {
    /**
     * Both sides use this interface token; if the proxy wrote a different one, enforceInterface
     * would throw.
     */
    private static final String DESCRIPTOR = "com.google.android.gms.dynamite.IDynamiteLoader";

    /** The loader side: reads what each call writes and answers with one module wrapper. */
    private static final class Loader extends Binder {
        final List<String> calls = new ArrayList<>();
        final b_2 module = new b_2("module");

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(DESCRIPTOR);
            // Every call's first argument is a binder, and the recorded line shows its wrapped
            // value.
            Object wrapped = ((b_2) data.readStrongBinder()).wrapped;
            String call = code + ":" + wrapped + "," + data.readString() + "," + data.readInt();
            // Code 7 carries a long after the int; other calls may end with a second binder, read
            // only while bytes remain, so calls without one record three arguments.
            if (code == 7) {
                call += "," + data.readLong();
            } else if (data.dataAvail() > 0) {
                call += "," + ((b_2) data.readStrongBinder()).wrapped;
            }
            calls.add(call);
            // The reply holds the no-exception marker first, then the binder that the proxy
            // returns to its caller.
            reply.writeNoException();
            reply.writeStrongBinder(module);
            return true;
        }
    }

    @Test
    public void eachCallWritesItsArgumentsInOrderUnderItsCode() throws Exception {
        Loader loader = new Loader();
        ProviderProxy proxy = new ProviderProxy(loader, DESCRIPTOR, 0);
        b_2 context = new b_2("context");
        b_2 fallback = new b_2("fallback");
        assertSame(loader.module, proxy.createLoader(context, "face", 1));
        proxy.createLoaderWithFallback(context, "face", 2, fallback);
        proxy.createLoaderByName(context, "barcode", 3);
        // The boolean true is recorded as 1 because the loader reads that slot with readInt.
        proxy.createLoaderWithTimeout(context, "face", true, 99L);
        // The V2 proxy sends its fallback variant under code 2 and uses code 3 for
        // createLoaderWithFallback, where the first proxy used 8.
        ProviderProxyV2 proxyV2 = new ProviderProxyV2(loader, DESCRIPTOR, 0);
        proxyV2.createLoader(context, "face", 4, fallback);
        assertSame(loader.module, proxyV2.createLoaderWithFallback(context, "face", 5, fallback));
        assertEquals(List.of("2:context,face,1", "8:context,face,2,fallback", "4:context,barcode,3",
                "7:context,face,1,99", "2:context,face,4,fallback", "3:context,face,5,fallback"), loader.calls);
    }
}
