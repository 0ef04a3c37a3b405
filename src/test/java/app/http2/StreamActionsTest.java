/*
 * Each test gets a fresh loopback pair: the connection writes frames into the client socket, and
 * nextFrame parses them as they arrive at the accepted peer. Frames are read one by one as a
 * 9-byte header plus the first 4-byte payload word, which is all an RST_STREAM frame carries. The
 * tests check which frames are sent and whether stream ids stay in the connection's T0 set.
 */
package app.http2;

import kotlin.Unit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

import okio.Okio;

/** The HTTP/2 stream actions write real frames through OkHttp's writer to a peer on loopback. */
public class StreamActionsTest {
    /**
     * Fields initialise in order: the server binds a free port, the client connects, then accept
     * returns the peer end, which does not wait because the client has already connected.
     */
    private final ServerSocket server = new ServerSocket(0);
    private final Socket client = new Socket("127.0.0.1", server.getLocalPort());
    private final Socket peer = server.accept();
    private final DataInputStream frames = new DataInputStream(peer.getInputStream());
    private final Ch.u_2 connection = new Ch.u_2(new Object(), Okio.buffer(Okio.sink(client)));

    public StreamActionsTest() throws IOException {
    }

    @After
    public void close() throws IOException {
        client.close();
        server.close();
    }

    /** The next frame's type, stream id and 32-bit payload, as "type stream payload". */
    private String nextFrame() throws IOException {
        // The 24-bit length is read as a 16-bit part followed by an 8-bit part; the flags byte is
        // discarded and the reserved top bit of the stream id masked off.
        int length = frames.readUnsignedShort() << 8 | frames.readUnsignedByte();
        int type = frames.readUnsignedByte();
        frames.readUnsignedByte();
        int stream = frames.readInt() & 0x7FFFFFFF;
        int payload = frames.readInt();
        // Skips whatever payload follows the first word, so each call consumes exactly one frame.
        frames.skipBytes(length - 4);
        return type + " " + stream + " " + payload;
    }

    @Test
    public void resetAndCancelSendRstStreamAndDropTheStream() throws IOException {
        connection.T0.add(3);
        connection.T0.add(5);
        connection.T0.add(7);
        // A null error code sends CANCEL, as the first frame shows; the cancel on stream 5 also
        // consumes 6 bytes of the source, the word pushed, leaving " body".
        new StreamReset(connection, 3, null, 0).invoke();
        okio.Buffer source = new okio.Buffer();
        source.writeUtf8("pushed body");
        new StreamCancel(connection, 5, source, 6, false).invoke();
        new StreamAction(connection, 7, okhttp3.internal.http2.ErrorCode.CANCEL).invoke();
        // RST_STREAM is type 3 and CANCEL is 8; dropping a stream sends nothing.
        assertEquals("3 3 8", nextFrame());
        assertEquals("3 5 8", nextFrame());
        assertEquals(" body", source.readUtf8());
        // All three ids leave T0, whether or not a frame went out.
        assertTrue(connection.T0.isEmpty());
    }

    @Test
    public void aFailedResetFailsTheConnectionButAFailedCancelOnlyKeepsTheStream() throws IOException {
        connection.T0.add(9);
        new StreamReset(connection, 9, okhttp3.internal.http2.ErrorCode.PROTOCOL_ERROR, 2).invoke();
        // PROTOCOL_ERROR goes on the wire as code 1.
        assertEquals("3 9 1", nextFrame());
        // Closing the peer and shutting down output makes the following writes fail.
        peer.close();
        client.shutdownOutput();
        // With kind 1 the failed write leaves stream 9 in T0.
        new StreamReset(connection, 9, null, 1).invoke();
        assertTrue(connection.T0.contains(9));
        // With kind 2 the failed write instead sets the connection's close cause.
        new StreamReset(connection, 9, okhttp3.internal.http2.ErrorCode.PROTOCOL_ERROR, 2).invoke();
        assertFalse(connection.closeCause == null);
        // Built from an int and a string, the action returns a message naming the exit code.
        assertEquals("Command completed with nonzero exit code 2: denied", new StreamAction(2, "denied").invoke());
        sa.A0_2 progress = new sa.A0_2();
        // Kind 42 stores the number in the progress object, read back as text; kind 1 returns
        // Unit.
        new StreamAction(progress, 42).invoke();
        assertEquals("42", ((Y4.d_2) progress.r).b.toString());
        assertSame(Unit.INSTANCE, new StreamAction(progress, 1).invoke());
    }
}
