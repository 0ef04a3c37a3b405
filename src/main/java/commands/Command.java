/*
 * A PTP operation: parse writes its request container, a Transport sends it and sets
 * responseCode from the camera's response. execute, run by the camera's worker thread, sends it
 * over the given transport.
 */
package commands;

import camera.Task;
import camera.Transport;

import ptp.PtpCamera;

import java.nio.ByteBuffer;

public abstract class Command implements Task {
    public final PtpCamera session;
    /** The response code, 0 until a response arrives. */
    public int responseCode;
    /** Set by the transport before parse writes the request. */
    public int transactionId;

    protected Command(PtpCamera session) {
        this.session = session;
    }

    /** Writes the request container into the buffer, which is in little-endian order. */
    public abstract void parse(ByteBuffer buffer);

    /** The data phase to send after the request, or null when there is none. */
    public byte[] outgoingData() {
        return null;
    }

    @Override
    public void execute(Transport handler) {
        handler.send(this);
    }

    @Override
    public void reset() {
        responseCode = 0;
    }

    /** Writes an operation request container: length, type 1, code, transaction id, params. */
    protected void writeOperation(ByteBuffer buffer, int code, int... params) {
        buffer.putInt(12 + 4 * params.length);
        buffer.putShort((short) 1);
        buffer.putShort((short) code);
        buffer.putInt(transactionId);
        for (int param : params) {
            buffer.putInt(param);
        }
    }
}
