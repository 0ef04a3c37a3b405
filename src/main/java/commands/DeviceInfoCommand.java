/*
 * Reads the camera's device info (GetDeviceInfo, 0x1001): its model and the operations and
 * properties it supports.
 */
package commands;

import camera.Transport;

import model.DeviceInfo;

import ptp.PtpCamera;

import transfer.DataCommand;

import java.nio.ByteBuffer;

/**
 * Run on the camera's worker, execute sends the request, lets the data phase fill info, then
 * records it on the session or reports failure.
 */
public final class DeviceInfoCommand extends DataCommand {
    public DeviceInfo info;

    public DeviceInfoCommand(PtpCamera session) {
        super(session);
    }

    @Override
    public void parse(ByteBuffer buffer) {
        writeOperation(buffer, 0x1001);
    }

    @Override
    public void parseData(ByteBuffer buffer, int length) {
        // The transport calls this for the data container, with the buffer already positioned past
        // its 12-byte header.
        info = new DeviceInfo(buffer);
    }

    @Override
    public void execute(Transport handler) {
        handler.send(this);
        // 0x2001 is PTP's OK code; any other response, or OK with no data phase so that info stays
        // null, goes to onError.
        if (responseCode == 0x2001 && info != null) {
            session.deviceInfo = info;
            for (int operation : info.operations) {
                session.supportedOperations.add(operation);
            }
        } else {
            session.onError("Couldn't read the device info: response " + Integer.toHexString(responseCode));
        }
    }
}
