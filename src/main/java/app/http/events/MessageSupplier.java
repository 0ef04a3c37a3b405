/*
 * Builds a string lazily when invoke is called, and kind chooses its form. Kind 0 describes an
 * established connection from an address, a proxy and a protocol. Any other value reports a name
 * defined more than once, built from Q3 types. The fields are loosely typed so one class can carry
 * either set of arguments, and each branch casts them to the types it expects.
 */
package app.http.events;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function0;
import Q3.C_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.g6_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.j6_2;

import java.io.Serializable;
import java.net.InetSocketAddress;
import java.net.Proxy;

import helpers.StringHelpers;
import uh.G;

/** Builds one of two messages; {@code kind} selects which. */
public final class MessageSupplier implements Function0<Object> {
    public final int kind;
    public final Object context;
    public final Object detail;
    public final Serializable protocol;

    public MessageSupplier(Object context, Object detail, Serializable protocol, int kind) {
        this.kind = kind;
        this.context = context;
        this.detail = detail;
        this.protocol = protocol;
    }

    @Override
    public final Object invoke() {
        // Every kind other than 0 falls to the default branch, so kind 1 and kind 7 build the same
        // message.
        switch (this.kind) {
            case 0:
                StringBuilder sb2 = new StringBuilder("connection established: addr=");
                sb2.append((InetSocketAddress) this.context);
                sb2.append("; proxy=");
                sb2.append((Proxy) this.detail);
                sb2.append("; protocol=");
                sb2.append((G) this.protocol);
                return sb2.toString();
            default:
                StringBuilder sb = new StringBuilder("'");
                // These casts throw ClassCastException if the object was built with kind-0 style
                // arguments.
                sb.append(((Q3.z_2) ((C_2) this.detail)).a);
                sb.append("' defined multiple times in ");
                Ref.ObjectRef<?> ref = (Ref.ObjectRef<?>) this.protocol;
                sb.append(g6_2.a((Q3.A_2) ref.element));
                sb.append(" '");
                String message = StringHelpers.appendAndClose(sb, ((Q3.A_2) ref.element).a, '\'');
                Q3.n_2 owner = (Q3.n_2) this.context;
                // The returned text comes from j6_2.a, which combines owner.a with the assembled
                // message, not from sb directly.
                return j6_2.a(owner.a, message);
        }
    }
}
