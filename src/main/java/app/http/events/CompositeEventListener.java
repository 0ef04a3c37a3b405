/*
 * Fans one stream of HTTP call and connection lifecycle callbacks out to a list of u_2 listeners,
 * calling each listener in list order with the same arguments. Some callbacks walk the ArrayList
 * given to the constructor by index. The others iterate the list that CollectionsKt.toList built from it once.
 * Changes made later to the caller's ArrayList therefore reach the indexed callbacks directly.
 * Several callbacks first pass one argument and its parameter name to Intrinsics.checkNotNullParameter. No callback
 * catches exceptions, so a listener that throws stops delivery to the listeners after it.
 */
package app.http.events;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import uh.G;
import uh.I_2;
import uh.S_2;
import uh.i_2;
import uh.u_2;
import uh.v_2;
import uh.x_2;
import zh.n_2;
import zh.p_2;

/**
 * Forwards every event to each wrapped listener, either through the live list
 * or through the copy taken at construction.
 */
public final class CompositeEventListener extends u_2 {
    /**
     * The caller's own ArrayList, held by reference, so additions or removals made elsewhere are
     * seen by the indexed callbacks such as C, a, k and z.
     */
    public final ArrayList listeners;
    /**
     * Walked with an iterator by the remaining callbacks, such as A, B, h and y. It is final and
     * is set only in the constructor.
     */
    public final List immutableListeners;

    public CompositeEventListener(ArrayList listeners) {
        this.listeners = listeners;
        // Computed once from the constructor argument and never refreshed, so the iterator-based
        // callbacks use whatever CollectionsKt.toList returned for the whole life of this object.
        this.immutableListeners = CollectionsKt.toList(listeners);
    }

    @Override
    public final void A(n_2 exchange, S_2 response) {
        // Iterator-based dispatch: each entry of immutableListeners gets the exchange and the
        // response in turn, in the list's order.
        Iterator it = this.immutableListeners.iterator();
        while (it.hasNext()) {
            ((u_2) it.next()).A(exchange, response);
        }
    }

    @Override
    public final void B(i_2 call, v_2 handshake) {
        Iterator it = this.immutableListeners.iterator();
        while (it.hasNext()) {
            ((u_2) it.next()).B(call, handshake);
        }
    }

    @Override
    public final void C(i_2 call) {
        // The size is read once before the loop, so a listener appended during this dispatch waits
        // for the next event. For example, with 2 listeners and one added mid-loop, only indices 0
        // and 1 are visited.
        int size = this.listeners.size();
        for (int i = 0; i < size; i++) {
            ((u_2) this.listeners.get(i)).C(call);
        }
    }

    @Override
    public final void a(n_2 exchange, S_2 cachedResponse) {
        // cachedResponse goes to Intrinsics.checkNotNullParameter before the loop, so if that call throws, no listener
        // sees this event.
        Intrinsics.checkNotNullParameter(cachedResponse, "cachedResponse");
        int size = this.listeners.size();
        for (int i = 0; i < size; i++) {
            ((u_2) this.listeners.get(i)).a(exchange, cachedResponse);
        }
    }

    @Override
    public final void b(n_2 exchange, S_2 response) {
        int size = this.listeners.size();
        for (int i = 0; i < size; i++) {
            ((u_2) this.listeners.get(i)).b(exchange, response);
        }
    }

    @Override
    public final void c(n_2 exchange) {
        int size = this.listeners.size();
        for (int i = 0; i < size; i++) {
            ((u_2) this.listeners.get(i)).c(exchange);
        }
    }

    @Override
    public final void d(n_2 exchange) {
        Iterator it = this.immutableListeners.iterator();
        while (it.hasNext()) {
            ((u_2) it.next()).d(exchange);
        }
    }

    @Override
    public final void e(n_2 exchange, IOException e) {
        Iterator it = this.immutableListeners.iterator();
        while (it.hasNext()) {
            ((u_2) it.next()).e(exchange, e);
        }
    }

    @Override
    public final void f(n_2 exchange) {
        int size = this.listeners.size();
        for (int i = 0; i < size; i++) {
            ((u_2) this.listeners.get(i)).f(exchange);
        }
    }

    @Override
    public final void g(n_2 exchange) {
        Iterator it = this.immutableListeners.iterator();
        while (it.hasNext()) {
            ((u_2) it.next()).g(exchange);
        }
    }

    @Override
    public final void h(i_2 call, InetSocketAddress inetSocketAddress, Proxy proxy,
                        G protocol) {
        // This is the same pre-dispatch step as in a, applied here to the address only; proxy and
        // protocol reach the listeners without it.
        Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
        Iterator it = this.immutableListeners.iterator();
        while (it.hasNext()) {
            ((u_2) it.next()).h(call, inetSocketAddress, proxy, protocol);
        }
    }

    @Override
    public final void i(i_2 call, InetSocketAddress inetSocketAddress, Proxy proxy,
                        IOException e) {
        // The failure callback checks the address the same way as h, but unlike h it iterates the
        // list built at construction rather than the live one.
        Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
        Iterator it = this.immutableListeners.iterator();
        while (it.hasNext()) {
            ((u_2) it.next()).i(call, inetSocketAddress, proxy, e);
        }
    }

    @Override
    public final void j(i_2 call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
        int size = this.listeners.size();
        for (int i = 0; i < size; i++) {
            ((u_2) this.listeners.get(i)).j(call, inetSocketAddress, proxy);
        }
    }

    @Override
    public final void k(i_2 call, p_2 connection) {
        // k and l both pass the connection to Intrinsics.checkNotNullParameter first, but k then reads the live listeners
        // while l reads immutableListeners.
        Intrinsics.checkNotNullParameter(connection, "connection");
        int size = this.listeners.size();
        for (int i = 0; i < size; i++) {
            ((u_2) this.listeners.get(i)).k(call, connection);
        }
    }

    @Override
    public final void l(i_2 call, p_2 connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        Iterator it = this.immutableListeners.iterator();
        while (it.hasNext()) {
            ((u_2) it.next()).l(call, connection);
        }
    }

    @Override
    public final void m(i_2 call, String host, List list) {
        Iterator it = this.immutableListeners.iterator();
        while (it.hasNext()) {
            ((u_2) it.next()).m(call, host, list);
        }
    }

    @Override
    public final void n(i_2 call, String host) {
        int size = this.listeners.size();
        for (int i = 0; i < size; i++) {
            ((u_2) this.listeners.get(i)).n(call, host);
        }
    }

    @Override
    public final void o(i_2 call, x_2 url, List list) {
        // o and p both run url through Intrinsics.checkNotNullParameter before dispatch; o also forwards the list argument
        // unchanged.
        Intrinsics.checkNotNullParameter(url, "url");
        Iterator it = this.immutableListeners.iterator();
        while (it.hasNext()) {
            ((u_2) it.next()).o(call, url, list);
        }
    }

    @Override
    public final void p(i_2 call, x_2 url) {
        Intrinsics.checkNotNullParameter(url, "url");
        int size = this.listeners.size();
        for (int i = 0; i < size; i++) {
            ((u_2) this.listeners.get(i)).p(call, url);
        }
    }

    @Override
    public final void q(i_2 call, long byteCount) {
        Iterator it = this.immutableListeners.iterator();
        while (it.hasNext()) {
            ((u_2) it.next()).q(call, byteCount);
        }
    }

    @Override
    public final void r(i_2 call) {
        int size = this.listeners.size();
        for (int i = 0; i < size; i++) {
            ((u_2) this.listeners.get(i)).r(call);
        }
    }

    @Override
    public final void s(i_2 call, IOException ioe) {
        // ioe is passed to Intrinsics.checkNotNullParameter and is then handed unchanged to every listener as an argument;
        // it is never rethrown here.
        Intrinsics.checkNotNullParameter(ioe, "ioe");
        Iterator it = this.immutableListeners.iterator();
        while (it.hasNext()) {
            ((u_2) it.next()).s(call, ioe);
        }
    }

    @Override
    public final void t(i_2 call, I_2 request) {
        // The request is passed to Intrinsics.checkNotNullParameter before any listener is called, so a throw there skips
        // all of them.
        Intrinsics.checkNotNullParameter(request, "request");
        Iterator it = this.immutableListeners.iterator();
        while (it.hasNext()) {
            ((u_2) it.next()).t(call, request);
        }
    }

    @Override
    public final void u(i_2 call) {
        int size = this.listeners.size();
        for (int i = 0; i < size; i++) {
            ((u_2) this.listeners.get(i)).u(call);
        }
    }

    @Override
    public final void v(i_2 call, long byteCount) {
        Iterator it = this.immutableListeners.iterator();
        while (it.hasNext()) {
            ((u_2) it.next()).v(call, byteCount);
        }
    }

    @Override
    public final void w(i_2 call) {
        int size = this.listeners.size();
        for (int i = 0; i < size; i++) {
            ((u_2) this.listeners.get(i)).w(call);
        }
    }

    @Override
    public final void x(i_2 call, IOException ioe) {
        Intrinsics.checkNotNullParameter(ioe, "ioe");
        Iterator it = this.immutableListeners.iterator();
        while (it.hasNext()) {
            ((u_2) it.next()).x(call, ioe);
        }
    }

    @Override
    public final void y(i_2 call, S_2 response) {
        Iterator it = this.immutableListeners.iterator();
        while (it.hasNext()) {
            ((u_2) it.next()).y(call, response);
        }
    }

    @Override
    public final void z(i_2 call) {
        // As in the other indexed callbacks, a listener that throws here stops delivery to those
        // at higher indices, and the exception reaches the caller.
        int size = this.listeners.size();
        for (int i = 0; i < size; i++) {
            ((u_2) this.listeners.get(i)).z(call);
        }
    }
}
