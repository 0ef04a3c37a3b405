/*
 * Runs as a deferred action holding a connection, a stream id, a source and a byte count. invoke
 * performs its three steps in order and always returns Unit.INSTANCE.
 */
package app.http2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.internal.http2.ErrorCode;
import okio.Buffer;
import Ch.u_2;

import java.io.IOException;

// Discards data received for a stream and resets the stream with CANCEL.
public final class StreamCancel implements Function0<Object> {
    public final u_2 connection;
    public final int streamId;
    public final Buffer source;
    public final int byteCount;

    public StreamCancel(u_2 connection, int streamId, Buffer source, int byteCount, boolean finished) {
        this.connection = connection;
        this.streamId = streamId;
        this.source = source;
        this.byteCount = byteCount;
    }

    @Override
    public final Object invoke()
    {
        u_2 connection = this.connection;
        int streamId = this.streamId;
        Buffer source = this.source;
        int byteCount = this.byteCount;
        try {
            // The unreachable throw makes catching the checked IOException legal. An IOException
            // from skip or from the write stops the later steps, leaving the stream in T0, and is
            // otherwise ignored.
            if (false) {
                throw (IOException) null;
            }
            connection.E0.getClass();
            source.skip(byteCount);
            connection.R0.w(streamId, ErrorCode.CANCEL);
            synchronized (connection) {
                connection.T0.remove(streamId);
            }
        } catch (IOException e) {
        }
        return Unit.INSTANCE;
    }
}
