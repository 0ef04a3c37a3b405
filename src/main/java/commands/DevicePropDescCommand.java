/*
 * Reads a device property's description (GetDevicePropDesc, 0x1014) and hands it to the camera.
 */
package commands;

import camera.Transport;

import model.PropertyInfo;

import ptp.PtpCamera;

import transfer.DataCommand;

import java.nio.ByteBuffer;

/**
 * Asks for one property's description; the transport hands the data phase to parseData, and
 * execute passes the parsed info on only when the camera answers OK.
 */
public final class DevicePropDescCommand extends DataCommand {
    public final int property;
    public PropertyInfo info;

    public DevicePropDescCommand(PtpCamera session, int property) {
        super(session);
        this.property = property;
    }

    @Override
    public void parse(ByteBuffer buffer) {
        // The property code is the sole parameter, so the request container is 12 + 4 = 16 bytes.
        writeOperation(buffer, 0x1014, property);
    }

    @Override
    public void parseData(ByteBuffer buffer, int length) {
        info = new PropertyInfo(buffer);
    }

    @Override
    public void execute(Transport handler) {
        handler.send(this);
        // Any other response, or no data phase, is dropped without a report.
        if (responseCode == 0x2001 && info != null) {
            session.onPropertyInfo(info);
        }
    }
}
