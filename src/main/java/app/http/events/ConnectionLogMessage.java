/*
 * Defers building a connection log line until invoke is called. Kind 0 yields a connect-failure
 * text, and any other kind yields a connection-start text.
 */
package app.http.events;

import kotlin.jvm.functions.Function0;
import java.net.InetSocketAddress;
import java.net.Proxy;

public final class ConnectionLogMessage implements Function0<Object> {
    public final int kind;
    public final InetSocketAddress address;
    public final Proxy proxy;

    public ConnectionLogMessage(InetSocketAddress inetSocketAddress, Proxy proxy, int kind) {
        this.kind = kind;
        this.address = inetSocketAddress;
        this.proxy = proxy;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder("connect failed: addr=");
                sb.append(this.address);
                sb.append("; proxy=");
                sb.append(this.proxy);
                sb.append("; protocol=");
                // Appending a null Object writes the text "null", so this branch always ends with
                // "protocol=null".
                sb.append((Object) null);
                return sb.toString();
            default:
                // Unlike the kind 0 text, this one has no protocol part.
                StringBuilder sb2 = new StringBuilder("starting connection: addr=");
                sb2.append(this.address);
                sb2.append("; proxy=");
                sb2.append(this.proxy);
                return sb2.toString();
        }
    }
}
