/*
 * Deferred stream-reset action for a connection and a stream id. Kinds 0 and 1 send CANCEL and
 * then drop the stream from the connection's T0 table, ignoring a write IOException. Any other
 * kind sends the stored error code and, if that write throws IOException, fails the whole
 * connection with PROTOCOL_ERROR.
 */
package app.http2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.internal.http2.ErrorCode;
import Ch.u_2;

import java.io.IOException;
import java.util.List;

public final class StreamReset implements Function0<Object>
{
    public final int kind;

    public final u_2 connection;
    public final int streamId;
    /**
     * Only the default branch reads this, casting it to ErrorCode, so any other type fails there with
     * ClassCastException.
     */
    public final Object errorCode;

    public StreamReset(u_2 connection, int streamId, Object errorCode, int kind ) {
        this.kind = kind;
        this.connection = connection;
        this.streamId = streamId;
        this.errorCode = errorCode;
    }
    /**
     * Stores requestHeaders in errorCode and selects kind 1, whose branch never reads that field.
     */
    public StreamReset(u_2 connection, int streamId, List requestHeaders, boolean outFinished) {
        this.kind = 1;
        this.connection = connection;
        this.streamId = streamId;
        this.errorCode = requestHeaders;
    }


    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                {
                    u_2 connection = this.connection;
                    int streamId = this.streamId;
                    // getClass() only forces a NullPointerException if E0 is null, before anything
                    // is written.
                    connection.E0.getClass();
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        connection.R0.w(streamId, ErrorCode.CANCEL);
                        // T0 is changed under the connection's monitor. If the write throws
                        // IOException, this removal is skipped.
                        synchronized (connection) {
                            connection.T0.remove(streamId);
                        }
                    } catch (IOException e) {
                    }
                    return Unit.INSTANCE;
                }
            }
            case 1: {
                {
                    u_2 connection = this.connection;
                    int streamId = this.streamId;
                    connection.E0.getClass();
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        connection.R0.w(streamId, ErrorCode.CANCEL);
                        synchronized (connection) {
                            connection.T0.remove(streamId);
                        }
                    } catch (IOException e) {
                    }
                    return Unit.INSTANCE;
                }
            }
            default: {
                {
                        u_2 connection = this.connection;
                        int streamId = this.streamId;
                        // errorCode is cast before the write, so a value of the wrong type fails
                        // here rather than in R0.
                        ErrorCode errorCode = (ErrorCode) this.errorCode;
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        connection.R0.w(streamId, errorCode);
                    } catch (IOException e) {
                        // A failed reset write is treated as a protocol failure of the whole
                        // connection, with the IOException passed along as the cause.
                        ErrorCode protocolError = ErrorCode.PROTOCOL_ERROR;
                        connection.a(protocolError, protocolError, e);
                        }
                    return Unit.INSTANCE;
                }
            }
        }

    }
}
