/*
 * Reading and writing PTP data in little-endian buffers: arrays (a 32-bit count, then the
 * elements), strings (a count of UTF-16 units with the closing zero, then the units), values of
 * the PTP data types, and hex dumps for the log.
 */
package util;

import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Buffers {

    private Buffers() {
    }

    /** An array of 16-bit elements, such as operation or property codes. */
    public static int[] readIntArray(ByteBuffer buffer) {
        return readIntArray(buffer, 2);
    }

    /** An array whose elements take size bytes (2 or 4), unsigned. */
    public static int[] readIntArray(ByteBuffer buffer, int size) {
        int[] values = new int[buffer.getInt()];
        for (int i = 0; i < values.length; i++) {
            values[i] = size == 2 ? buffer.getShort() & 0xFFFF : buffer.getInt();
        }
        return values;
    }

    public static String readString(ByteBuffer buffer) {
        int units = buffer.get() & 0xFF;
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < units; i++) {
            char unit = buffer.getChar();
            if (unit != 0) {
                text.append(unit);
            }
        }
        return text.toString();
    }

    /** Byte size of a value of the PTP data type: 1 and 2 are 8-bit, 3 and 4 16-bit, 5 and 6 32-bit, 7 and 8 64-bit. */
    public static int valueSize(int dataType) {
        return dataType >= 1 && dataType <= 8 ? 1 << ((dataType - 1) / 2) : 0;
    }

    /** A value of the PTP data type; odd types are signed, even ones unsigned. */
    public static int readValue(ByteBuffer buffer, int dataType) {
        switch (valueSize(dataType)) {
            case 1:
                return dataType == 1 ? buffer.get() : buffer.get() & 0xFF;
            case 2:
                return dataType == 3 ? buffer.getShort() : buffer.getShort() & 0xFFFF;
            case 4:
                return buffer.getInt();
            case 8:
                return (int) buffer.getLong();
            default:
                return 0;
        }
    }

    public static byte[] valueBytes(int value, int dataType) {
        ByteBuffer buffer = ByteBuffer.allocate(valueSize(dataType)).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < buffer.capacity(); i++) {
            buffer.put((byte) (i < 4 ? value >> (8 * i) : value >> 31));
        }
        return buffer.array();
    }

    /** Logs length bytes from offset, 16 to a line, as far as the array goes. */
    public static void dumpHex(String tag, byte[] data, int offset, int length) {
        int end = Math.min(data.length, offset + length);
        for (int line = offset; line < end; line += 16) {
            StringBuilder text = new StringBuilder(String.format("%08x:", line - offset));
            for (int i = line; i < Math.min(end, line + 16); i++) {
                text.append(String.format(" %02x", data[i]));
            }
            Log.d(tag, text.toString());
        }
    }
}
