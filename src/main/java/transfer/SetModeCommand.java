/*
 * Canon EOS: mode 2 switches the camera to PC (remote) mode with operation 0x9114, mode 1 asks for
 * extended event info with operation 0x9115; both with the parameter 1.
 */
package transfer;

import camera.PcModeSession;

import commands.Command;

import java.nio.ByteBuffer;

public final class SetModeCommand extends Command {
    public final int mode;

    public SetModeCommand(PcModeSession session, int mode) {
        super(session);
        this.mode = mode;
    }

    @Override
    public void parse(ByteBuffer buffer) {
        writeOperation(buffer, mode == 2 ? 0x9114 : 0x9115, 1);
    }
}
