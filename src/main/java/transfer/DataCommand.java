/*
 * A PTP operation whose camera answers with a data phase: the transport hands that data to
 * parseData before the response arrives.
 */
package transfer;

import commands.Command;

import ptp.PtpCamera;

import java.nio.ByteBuffer;

public abstract class DataCommand extends Command {

    protected DataCommand(PtpCamera session) {
        super(session);
    }

    /**
     * Reads the data: the buffer stands at the payload, in little-endian order, over the whole
     * container, and length is the container's length.
     */
    public abstract void parseData(ByteBuffer buffer, int length);
}
