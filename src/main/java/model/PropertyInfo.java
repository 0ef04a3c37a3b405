/*
 * A device property's description (the GetDevicePropDesc dataset): its code, data type, current
 * value and, when the camera lists them, the values it may take.
 */
package model;

import util.Buffers;

import java.nio.ByteBuffer;

public final class PropertyInfo {
    public final int code;
    public final int dataType;
    public final boolean writable;
    public final int currentValue;
    public final int[] values;

    public PropertyInfo(ByteBuffer buffer) {
        code = buffer.getShort() & 0xFFFF;
        dataType = buffer.getShort() & 0xFFFF;
        writable = buffer.get() == 1;
        Buffers.readValue(buffer, dataType);
        currentValue = Buffers.readValue(buffer, dataType);
        // Form 2 lists the values; a range (form 1) or no form lists none.
        if (buffer.get() == 2) {
            values = new int[buffer.getShort() & 0xFFFF];
            for (int i = 0; i < values.length; i++) {
                values[i] = Buffers.readValue(buffer, dataType);
            }
        } else {
            values = new int[0];
        }
    }
}
