/*
 * A camera that opens its session with the device-property steps of SessionOpenStep (kinds 1 and
 * 0), polls its events with EventsHandler while the session is open, and gives live view frames:
 * Nikon's cameras and any other PTP camera that isn't a Canon EOS. modelId is the USB product id,
 * which tells LiveViewDecoder the size of the frame header.
 */
package camera;

import app.ptp.session.EventsHandler;
import app.ptp.session.LiveViewDecoder;
import app.ptp.session.SessionOpenStep;

import commands.OperationCommand;

import model.LiveViewFrame;

import ptp.PtpCamera;

public class DeviceSession extends PtpCamera {
    public final int modelId;
    /** The vendor property codes that operation 0x90CA gave. */
    public int[] propertyCodes = new int[0];

    public DeviceSession(Transport transport, int modelId) {
        super(transport);
        this.modelId = modelId;
    }

    @Override
    protected Task openStep() {
        return new SessionOpenStep(this, 1);
    }

    @Override
    protected Task closeStep() {
        return new SessionOpenStep(this, 0);
    }

    @Override
    protected Task idleTask() {
        return sessionState == 2 && supportedOperations.contains(0x90C7) ? new EventsHandler(this) : null;
    }

    @Override
    public void onOpened() {
        for (int code : propertyCodes) {
            extraProperties.add(code);
        }
        super.onOpened();
    }

    @Override
    public void setLiveView(boolean active) {
        if (active) {
            queue.add(new SessionOpenStep(this, 2));
        } else {
            liveViewActive = false;
            queue.add(new OperationCommand(this, 0x9202));
        }
    }

    @Override
    public void fetchLiveView(LiveViewFrame frame) {
        queue.add(new LiveViewDecoder(this, frame));
    }
}
