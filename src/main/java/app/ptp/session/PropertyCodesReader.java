/*
 * Reads the device property codes with operation 0x90CA and stores the int array from the reply in
 * codes. It is meant to be handed to Transport.send directly, because its execute throws.
 */
package app.ptp.session;

import ptp.PtpCamera;
import camera.Transport;

import transfer.DataCommand;

import util.Buffers;

import java.nio.ByteBuffer;

public final class PropertyCodesReader extends DataCommand {

    /**
     * Holds whatever the caller set until parseData replaces it with the array read from the
     * reply.
     */
    public int[] codes;

    public PropertyCodesReader(PtpCamera session) {
        super(session);
    }

    @Override
    public void execute(Transport handler) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void parseData(ByteBuffer buffer, int remaining) {
        codes = Buffers.readIntArray(buffer);
    }

    @Override
    public void parse(ByteBuffer buffer) {
        writeOperation(buffer, 0x90CA);
    }
}
