/*
 * CloseSession (0x1003).
 */
package commands;

import ptp.PtpCamera;

import java.nio.ByteBuffer;

/**
 * A request-only command: parse writes the bare operation container of 12 bytes, with no
 * parameters and no data phase.
 */
public final class CloseSessionCommand extends Command {

    public CloseSessionCommand(PtpCamera session) {
        super(session);
    }

    @Override
    public void parse(ByteBuffer buffer) {
        writeOperation(buffer, 0x1003);
    }
}
