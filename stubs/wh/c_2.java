/*
 * Stand-in for OkHttp's closeQuietly under a shrunk name: b closes a connection's socket.
 */
package wh;

import java.io.IOException;

public final class c_2 {
    public static void b(Lh.j_2 connection) {
        try {
            connection.socket.close();
        } catch (IOException ignored) {
            // Quietly.
        }
    }
}
