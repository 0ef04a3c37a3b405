/*
 * A PTP operation with no parameters and no data, such as InitiateCapture (0x100E) or Nikon's
 * StartLiveView (0x9201), EndLiveView (0x9202) and DeviceReady (0x90C8).
 */
package commands;

import ptp.PtpCamera;

import java.nio.ByteBuffer;

public final class OperationCommand extends Command {
    public final int operation;

    public OperationCommand(PtpCamera session, int operation) {
        super(session);
        this.operation = operation;
    }

    @Override
    public void parse(ByteBuffer buffer) {
        writeOperation(buffer, operation);
    }
}
