/*
 * OpenSession (0x1002) with the given session id.
 */
package commands;

import ptp.PtpCamera;

import java.nio.ByteBuffer;

/**
 * Opens a PTP session: the session id is the request's one parameter, giving a 16-byte container,
 * and there is no data phase.
 */
public final class OpenSessionCommand extends Command {
    public final int sessionId;

    public OpenSessionCommand(PtpCamera session, int sessionId) {
        super(session);
        this.sessionId = sessionId;
    }

    @Override
    public void parse(ByteBuffer buffer) {
        writeOperation(buffer, 0x1002, sessionId);
    }
}
