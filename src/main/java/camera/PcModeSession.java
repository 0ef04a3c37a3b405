/*
 * A Canon EOS camera: its session opens with the PC mode and extended event info set (the default
 * kind of SessionOpenStep) and closes with a plain CloseSession.
 */
package camera;

import app.ptp.session.SessionOpenStep;

import commands.CloseSessionCommand;

import ptp.PtpCamera;

public class PcModeSession extends PtpCamera {

    public PcModeSession(Transport transport) {
        super(transport);
    }

    @Override
    protected Task openStep() {
        return new SessionOpenStep(this, 3);
    }

    @Override
    protected Task closeStep() {
        return new CloseSessionCommand(this);
    }
}
