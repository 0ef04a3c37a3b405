/*
 * The camera's device info (the GetDeviceInfo dataset): who made it, its model name, version and
 * serial number, and the operations, events and properties it supports.
 */
package model;

import util.Buffers;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class DeviceInfo {
    public final int vendorExtensionId;
    public final String manufacturer;
    /** The model name. */
    public final String name;
    public final String version;
    public final String serialNumber;
    public final int[] operations;
    public final int[] events;
    public final int[] properties;

    /**
     * The dataset is read strictly in wire order from the buffer's position, using its byte order.
     * Every discarded read (the leading short, the short after the extension id, a string, a short
     * and two arrays) must stay, or the later fields shift.
     */
    public DeviceInfo(ByteBuffer buffer) {
        buffer.getShort();
        vendorExtensionId = buffer.getInt();
        buffer.getShort();
        Buffers.readString(buffer);
        buffer.getShort();
        operations = Buffers.readIntArray(buffer);
        events = Buffers.readIntArray(buffer);
        properties = Buffers.readIntArray(buffer);
        Buffers.readIntArray(buffer);
        Buffers.readIntArray(buffer);
        manufacturer = Buffers.readString(buffer);
        name = Buffers.readString(buffer);
        version = Buffers.readString(buffer);
        serialNumber = Buffers.readString(buffer);
    }

    /**
     * This is a linear scan of the property list, and an empty list always gives false.
     */
    public boolean supportsProperty(int code) {
        for (int property : properties) {
            if (property == code) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        // Operations and events are shown only as counts, while the properties are listed in full.
        return "DeviceInfo{manufacturer=" + manufacturer + ", model=" + name + ", version=" + version
                + ", serialNumber=" + serialNumber + ", vendorExtensionId=0x" + Integer.toHexString(vendorExtensionId)
                + ", operations=" + operations.length + ", events=" + events.length
                + ", properties=" + Arrays.toString(properties) + "}";
    }
}
