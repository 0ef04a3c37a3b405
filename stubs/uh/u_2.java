/*
 * Stand-in for OkHttp's EventListener under a shrunk name: one method per call and connection
 * event (call start and end, DNS, proxy selection, connect, TLS, connection acquired and
 * released, request and response headers and bodies, failures, cache hits). As OkHttp's own, each
 * method does nothing unless a listener overrides it.
 */
package uh;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import zh.n_2;
import zh.p_2;

public abstract class u_2 {
    public void A(n_2 exchange, S_2 response) {
    }

    public void B(i_2 call, v_2 handshake) {
    }

    public void C(i_2 call) {
    }

    public void a(n_2 exchange, S_2 cachedResponse) {
    }

    public void b(n_2 exchange, S_2 response) {
    }

    public void c(n_2 exchange) {
    }

    public void d(n_2 exchange) {
    }

    public void e(n_2 exchange, IOException e) {
    }

    public void f(n_2 exchange) {
    }

    public void g(n_2 exchange) {
    }

    public void h(i_2 call, InetSocketAddress inetSocketAddress, Proxy proxy, G protocol) {
    }

    public void i(i_2 call, InetSocketAddress inetSocketAddress, Proxy proxy, IOException e) {
    }

    public void j(i_2 call, InetSocketAddress inetSocketAddress, Proxy proxy) {
    }

    public void k(i_2 call, p_2 connection) {
    }

    public void l(i_2 call, p_2 connection) {
    }

    public void m(i_2 call, String host, List list) {
    }

    public void n(i_2 call, String host) {
    }

    public void o(i_2 call, x_2 url, List list) {
    }

    public void p(i_2 call, x_2 url) {
    }

    public void q(i_2 call, long byteCount) {
    }

    public void r(i_2 call) {
    }

    public void s(i_2 call, IOException ioe) {
    }

    public void t(i_2 call, I_2 request) {
    }

    public void u(i_2 call) {
    }

    public void v(i_2 call, long byteCount) {
    }

    public void w(i_2 call) {
    }

    public void x(i_2 call, IOException ioe) {
    }

    public void y(i_2 call, S_2 response) {
    }

    public void z(i_2 call) {
    }
}
