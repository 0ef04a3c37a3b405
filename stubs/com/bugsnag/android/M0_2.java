/*
 * Stand-in for Bugsnag's session tracker under a shrunk name: Z its store, C0 its logger, Y its
 * client, C its config (a: the API key); a delivers a session, by its delivery hook.
 */
package com.bugsnag.android;

public class M0_2 {
    public final deferred.DeferredValue Z;
    public final x0_2 C0 = new x0_2();
    public final t_2 Y;
    public final Config C = new Config();
    public java.util.function.Function<K0_2, H_2> delivery = session -> H_2.DELIVERED;

    public M0_2(deferred.DeferredValue store, t_2 client) {
        Z = store;
        Y = client;
    }

    public H_2 a(K0_2 session) {
        return delivery.apply(session);
    }

    public static final class Config {
        public String a = "apikey";
    }
}
