/*
 * Asks for the handles of the objects of one format on one storage (GetObjectHandles, 0x1007) and
 * hands them to the listener, or null when the camera refused.
 */
package commands;

import camera.Transport;

import control.HandleListener;

import ptp.PtpCamera;

import transfer.DataCommand;

import util.Buffers;

import java.nio.ByteBuffer;

public class GetObjectHandlesCommand extends DataCommand {
    public final HandleListener listener;
    public final int storageId;
    public final int format;
    public int[] handles;

    public GetObjectHandlesCommand(PtpCamera camera, HandleListener listener, int storageId, int format) {
        super(camera);
        this.listener = listener;
        this.storageId = storageId;
        this.format = format;
    }

    @Override
    public void parse(ByteBuffer buffer) {
        writeOperation(buffer, 0x1007, storageId, format, 0);
    }

    @Override
    public void parseData(ByteBuffer buffer, int length) {
        handles = Buffers.readIntArray(buffer, 4);
    }

    @Override
    public void execute(Transport handler) {
        handler.send(this);
        listener.updateHandleCount(responseCode == 0x2001 ? handles : null);
    }
}
