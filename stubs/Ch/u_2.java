/*
 * Stand-in for OkHttp's HTTP/2 connection under a shrunk name: E0 its push observer, R0 its frame
 * writer (handing on to OkHttp's own Http2Writer), T0 the ids of its current push streams; a closes
 * it with a GOAWAY frame.
 */
package Ch;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Writer;
import okio.BufferedSink;

public class u_2 {
    public final Object E0;
    public final Writer R0;
    public final Set<Integer> T0 = new LinkedHashSet<>();
    public IOException closeCause;

    public u_2(Object pushObserver, BufferedSink sink) {
        E0 = pushObserver;
        R0 = new Writer(new Http2Writer(sink, true));
    }

    public void a(ErrorCode connectionCode, ErrorCode streamCode, IOException cause) {
        closeCause = cause;
        try {
            R0.writer.goAway(0, connectionCode, new byte[0]);
            R0.writer.close();
        } catch (IOException ignored) {
            // The peer is gone already.
        }
    }

    public static final class Writer {
        public final Http2Writer writer;

        public Writer(Http2Writer writer) {
            this.writer = writer;
        }

        /** Resets a stream. */
        public void w(int streamId, ErrorCode errorCode) throws IOException {
            writer.rstStream(streamId, errorCode);
        }

        /** Pings with the two payloads. */
        public void u(int payload1, int payload2, boolean ack) throws IOException {
            writer.ping(ack, payload1, payload2);
        }
    }
}
