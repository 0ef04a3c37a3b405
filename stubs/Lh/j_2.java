/*
 * Stand-in for OkHttp's connection under a shrunk name: its socket.
 */
package Lh;

import java.net.Socket;

public class j_2 {
    public final Socket socket;

    public j_2(Socket socket) {
        this.socket = socket;
    }
}
