/*
 * Runs one of three jobs picked by kind: 0 pumps bytes from a SocketConnection's socket to a
 * SocketDataListener on the running thread until the socket closes or a read fails, 1 delivers one
 * Lifecycle.Event to a LifecycleRegistry, and 2 (or any other value) hands a new h8.c_2 wrapping
 * this object to the target as an Executor. The registered flag is shared state with two meanings:
 * for kind 0 it pauses delivery, for kind 1 it marks the event as already sent.
 */
package app.network.util;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.work.impl.utils.SerialExecutorImpl;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.util.Arrays;
import java.util.concurrent.Executor;

import w.w_2;

public final class DispatchRunnable implements Runnable {
    public final Object argument;
    public final int kind;
    /**
     * For kind 0 this is a pause flag guarded by this object's monitor; a thread clearing it must
     * hold that monitor and call notify or notifyAll for a waiting reader to resume.
     */
    public boolean registered;
    public final Object target;

    public DispatchRunnable(SocketConnection conn, SocketDataListener listener) {
        this.kind = 0;
        this.registered = false;
        this.target = conn;
        this.argument = listener;
    }

    public DispatchRunnable(LifecycleRegistry registry, Lifecycle.Event event) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(registry, "registry");
        Intrinsics.checkNotNullParameter(event, "event");
        this.target = registry;
        this.argument = event;
    }

    public DispatchRunnable(w_2 workSpecDao, SerialExecutorImpl task) {
        this.kind = 2;
        this.argument = workSpecDao;
        this.registered = false;
        this.target = task;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SocketConnection conn = (SocketConnection) this.target;
                int id = conn.id;
                Socket socket = conn.socket;
                byte[] buffer = new byte[16384];
                int bytesRead;
                try {
                    InputStream is = new BufferedInputStream(socket.getInputStream());
                    while (!socket.isClosed()) {
                        bytesRead = is.read(buffer);
                        // Blocks while reading is paused
                        synchronized (this) {
                            // The flag is rechecked after each wake-up, so a spurious wake-up
                            // keeps the reader paused; the chunk read just before pausing is
                            // delivered only after resuming.
                            while (this.registered) {
                                wait();
                            }
                        }
                        // A positive count is delivered as a copyOfRange of the reused buffer, so
                        // the next read cannot overwrite it; -1 means end of stream and goes to
                        // the connection's b(); a zero count delivers nothing.
                        if (bytesRead > 0) {
                            ((SocketDataListener) this.argument).c(id, Arrays.copyOfRange(buffer, 0, bytesRead));
                        } else if (bytesRead == -1) {
                            ((SocketConnection) this.target).b();
                        }
                    }
                    break;
                } catch (IOException | InterruptedException e) {
                    // Read and wait failures reach the listener's d only while the socket is still
                    // open, so errors raised by closing it are not reported.
                    if ((SocketDataListener) this.argument != null) {
                        if (!socket.isClosed()) ((SocketDataListener) this.argument).d(id, e);
                        break;
                    }
                    break;
                }
            case 1:
                // Only the first run forwards the event; later runs of the same object return
                // without effect.
                if (!this.registered) {
                    ((LifecycleRegistry) this.target).handleLifecycleEvent((Lifecycle.Event) this.argument);
                    this.registered = true;
                    return;
                }
                return;
            default:
                ((Executor) this.target).execute(new h8.c_2(this, 11));
                return;
        }
    }
}
