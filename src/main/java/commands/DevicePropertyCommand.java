/*
 * Reads a device property's value (GetDevicePropValue, 0x1015) or, given a value, writes it
 * (SetDevicePropValue, 0x1016), in the PTP data type given (2 UINT8, 4 UINT16, 6 UINT32, ...).
 * Once the camera answers OK, the camera learns the property's value.
 */
package commands;

import camera.Transport;

import ptp.PtpCamera;

import transfer.DataCommand;

import util.Buffers;

import java.nio.ByteBuffer;

public final class DevicePropertyCommand extends DataCommand {
    public final int property;
    public final int dataType;
    /** The value to write, or null to read one. */
    public final Integer value;
    public int received;

    public DevicePropertyCommand(PtpCamera session, int property, int dataType) {
        super(session);
        this.property = property;
        this.dataType = dataType;
        this.value = null;
    }

    public DevicePropertyCommand(PtpCamera session, int property, int value, int dataType) {
        super(session);
        this.property = property;
        this.dataType = dataType;
        this.value = value;
    }

    @Override
    public void parse(ByteBuffer buffer) {
        writeOperation(buffer, value == null ? 0x1015 : 0x1016, property);
    }

    @Override
    public byte[] outgoingData() {
        return value == null ? null : Buffers.valueBytes(value, dataType);
    }

    @Override
    public void parseData(ByteBuffer buffer, int length) {
        received = Buffers.readValue(buffer, dataType);
    }

    @Override
    public void execute(Transport handler) {
        handler.send(this);
        if (responseCode == 0x2001) {
            session.onPropertyValue(property, value == null ? received : value);
        }
    }
}
