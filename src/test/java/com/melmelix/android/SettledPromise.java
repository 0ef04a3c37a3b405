/*
 * A promise that JavaScript awaits: the value it resolves with, or "code: message". While it
 * waits, the main looper runs, so callbacks that Android posts there settle it too; after 30
 * seconds unsettled, await throws TimeoutException.
 */
package com.melmelix.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.react.bridge.Promise;

import java.net.ServerSocket;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

final class SettledPromise extends CompletableFuture<Object> implements Promise {
    @Override
    public void resolve(Object value) {
        complete(value);
    }

    @Override
    public void reject(String code, String message, Throwable throwable) {
        complete(code + ": " + message);
    }

    Object await() throws Exception {
        for (long end = System.currentTimeMillis() + 30_000; !isDone() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return get(0, TimeUnit.SECONDS);
    }

    /** A loopback port that nothing listens on. */
    static int closedPort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}
