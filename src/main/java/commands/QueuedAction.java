/*
 * Asks the camera for its storage handles (GetStorageIDs, 0x1004) and hands them to the listener,
 * or null when the camera refused. kind 0 is the one query there is.
 */
package commands;

import control.HandleListener;

import ptp.PtpCamera;

import java.nio.ByteBuffer;

public final class QueuedAction extends GetObjectHandlesCommand {
    public final int kind;

    public QueuedAction(PtpCamera camera, HandleListener listener, int kind) {
        super(camera, listener, 0, 0);
        this.kind = kind;
    }

    @Override
    public void parse(ByteBuffer buffer) {
        writeOperation(buffer, 0x1004);
    }
}
