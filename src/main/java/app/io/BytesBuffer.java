/*
 * A growing buffer of bytes: written at its end, read from its start; size is what it holds.
 */
package app.io;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Keeps bytes in a ByteArrayOutputStream and counts them in size; writes append at the end, and
 * reads take bytes off the front.
 */
public class BytesBuffer {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    public long size;

    public void writeByte(int value) {
        bytes.write(value);
        size++;
    }

    public void writeUtf8(String text) {
        byte[] utf8 = text.getBytes(StandardCharsets.UTF_8);
        bytes.write(utf8, 0, utf8.length);
        size += utf8.length;
    }

    public byte[] readByteArray(long count) throws EOFException {
        // Asking for more than is held throws EOFException and leaves the buffer unchanged.
        if (count > size) {
            throw new EOFException();
        }
        // Copies everything out, then writes back only the bytes past count: with 5 held and count
        // 2, the first 2 are returned and the last 3 stay.
        byte[] all = bytes.toByteArray();
        bytes.reset();
        bytes.write(all, (int) count, all.length - (int) count);
        size -= count;
        return Arrays.copyOf(all, (int) count);
    }
}
