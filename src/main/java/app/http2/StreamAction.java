/*
 * Holds one of three small deferred actions, and the constructor used fixes kind. The actions are
 * dropping a stream from an HTTP/2 connection's T0 table, passing a consumed count to O4.t_2.C, or
 * building a message for a nonzero exit code. The two fields argument and code change meaning with
 * kind.
 */
package app.http2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.internal.http2.ErrorCode;
import Ch.u_2;

import sa.A0_2;

public final class StreamAction implements Function0<Object> {
    public final int kind;

    public final Object argument;
    public final int code;

    /**
     * Keeps the connection in argument and the stream id in code.
     */
    public StreamAction(u_2 connection, int streamId, ErrorCode errorCode) {
        this.kind = 0;
        this.argument = connection;
        this.code = streamId;
    }
    public StreamAction(A0_2 conn, int consumed) {
        this.kind = 1;
        this.argument = conn;
        this.code = consumed;
    }
    public StreamAction(int code, String message) {
        this.kind = 2;
        this.code = code;
        this.argument = message;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                {
                    // Forgets the stream without notifying the peer.
                    u_2 connection = (u_2) this.argument;
                    int streamId = this.code;
                    connection.E0.getClass();
                    // The removal happens under the connection's monitor, the same lock that
                    // StreamReset and StreamCancel hold when they change T0.
                    synchronized (connection) {
                        connection.T0.remove(streamId);
                    }
                    return Unit.INSTANCE;
                }
            }
            case 1: {
                {
                    A0_2 conn = (A0_2) this.argument;
                    // The count is turned into its decimal string and passed, together with the b
                    // value of conn's Y4.d_2, to O4.t_2.C.
                    O4.t_2.C(((Y4.d_2) conn.r).b, Integer.valueOf(this.code).toString());

                    return Unit.INSTANCE;
                }
            }
            default: {
                {
                    String stderrText = (String)argument;
                    // Here code holds the exit code, and argument holds the text placed after it.
                    return "Command completed with nonzero exit code " + code + ": " + stderrText;
                }
            }

        }
    }
}
