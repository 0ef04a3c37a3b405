/*
 * InputStream and DataInput over a wrapped stream that decodes shorts, ints and longs (and the
 * floats and doubles built on them) in a selectable byte order, and counts consumed bytes in
 * position. These multi-byte reads fetch single bytes and combine them according to byteOrder,
 * throwing EOFException when any byte is missing. Mark, reset, skipBytes and readLine are refused
 * or unsupported, and skipFully is the way to move forward.
 */
package app.exif;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

import text.StringFormat;

public class OrderedDataInput extends InputStream implements DataInput {
    public static final ByteOrder LITTLE_ENDIAN = ByteOrder.LITTLE_ENDIAN;
    public static final ByteOrder BIG_ENDIAN = ByteOrder.BIG_ENDIAN;
    public final DataInputStream dataInputStream;
    /**
     * Most read methods add their size before reading, so after an EOFException this count
     * includes bytes that were never delivered.
     */
    public int position;
    /**
     * Scratch space for skipFully, created at 8192 bytes the first time skip makes no progress,
     * then reused.
     */
    public byte[] skipBuffer;
    /**
     * Only readShort, readInt, readLong, readUnsignedShort and the float and double reads built on
     * them consult this. readChar and readUTF always use DataInputStream's big-endian order.
     */
    public ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;

    public OrderedDataInput(byte[] bytes) {
        this(new ByteArrayInputStream(bytes), ByteOrder.BIG_ENDIAN);
    }

    public OrderedDataInput(InputStream inputStream) {
        this(inputStream, ByteOrder.BIG_ENDIAN);
    }

    public OrderedDataInput(InputStream inputStream, ByteOrder byteOrder) {
        this.dataInputStream = new DataInputStream(inputStream);
        this.dataInputStream.mark(0);
        this.position = 0;
        this.byteOrder = byteOrder;
    }

    @Override
    public final void mark(int readLimit) {
        // Mark and reset always throw, so callers cannot rewind through this class.
        throw new UnsupportedOperationException("Mark is currently unsupported");
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException("Reset is currently unsupported");
    }

    @Override
    public final int available() throws IOException {
        return this.dataInputStream.available();
    }

    @Override
    public final int skipBytes(int n) {
        throw new UnsupportedOperationException("skipBytes is currently unsupported");
    }

    @Override
    public final void readFully(byte[] buffer) throws IOException {
        // The full buffer length is counted before reading, so a short stream still advances
        // position even though readFully throws.
        this.position += buffer.length;
        this.dataInputStream.readFully(buffer);
    }

    @Override
    public final void readFully(byte[] buffer, int offset, int length) throws IOException {
        this.position += length;
        this.dataInputStream.readFully(buffer, offset, length);
    }

    @Override
    public final String readLine() {
        // Always returns null after logging under the ExifInterface tag.
        Log.d("ExifInterface", "Currently unsupported");
        return null;
    }

    @Override
    public final boolean readBoolean() throws IOException {
        this.position++;
        return this.dataInputStream.readBoolean();
    }

    @Override
    public final byte readByte() throws IOException {
        this.position++;
        // Uses read so that end of stream is checked here. A byte of 0xFF comes back as -1.
        int value = this.dataInputStream.read();
        if (value >= 0) {
            return (byte) value;
        }
        throw new EOFException();
    }

    @Override
    public final int readUnsignedByte() throws IOException {
        this.position++;
        return this.dataInputStream.readUnsignedByte();
    }

    @Override
    public final short readShort() throws IOException {
        this.position += 2;
        int readByte = this.dataInputStream.read();
        int readByte2 = this.dataInputStream.read();
        // OR-ing the two results is negative only when either read returned -1, so one test
        // catches end of stream.
        if ((readByte | readByte2) < 0) {
            throw new EOFException();
        }
        if (this.byteOrder == LITTLE_ENDIAN) {
            // In little-endian order, bytes 0x34 then 0x12 give 0x1234. The cast keeps the low 16
            // bits, so 0xFF, 0xFF gives -1.
            return (short) ((readByte2 << 8) + readByte);
        } else if (this.byteOrder == BIG_ENDIAN) {
            return (short) ((readByte << 8) + readByte2);
        } else {
            // Reached only when byteOrder is neither constant, for example when null was passed to
            // the constructor.
            throw new IOException("Invalid byte order: " + this.byteOrder);
        }
    }

    @Override
    public final int readInt() throws IOException {
        this.position += 4;
        InputStream inputStream = this.dataInputStream;
        int read = inputStream.read();
        int read2 = inputStream.read();
        int read3 = inputStream.read();
        int read4 = inputStream.read();
        if ((read | read2 | read3 | read4) < 0) {
            throw new EOFException();
        }
        if (this.byteOrder == LITTLE_ENDIAN) {
            // Bytes 01 00 00 00 give 1 in little-endian order and 0x01000000 in big-endian order.
            return ((read4 << 24) + (read3 << 16)) + (read2 << 8) + read;
        } else if (this.byteOrder == BIG_ENDIAN) {
            return ((read << 24) + (read2 << 16)) + (read3 << 8) + read4;
        } else {
            throw new IOException("Invalid byte order: " + this.byteOrder);
        }
    }

    @Override
    public final char readChar() throws IOException {
        this.position += 2;
        return this.dataInputStream.readChar();
    }

    @Override
    public final long readLong() throws IOException {
        this.position += 8;
        InputStream inputStream = this.dataInputStream;
        int read = inputStream.read();
        int read2 = inputStream.read();
        int read3 = inputStream.read();
        int read4 = inputStream.read();
        int read5 = inputStream.read();
        int read6 = inputStream.read();
        int read7 = inputStream.read();
        int read8 = inputStream.read();

        if ((read | read2 | read3 | read4 | read5 | read6 | read7 | read8) < 0) {
            throw new EOFException();
        }
        if (this.byteOrder == LITTLE_ENDIAN) {
            // Each byte is widened to long before shifting, because an int shift by 56 would use
            // only the low five bits of the distance and shift by 24.
            return ((((((((long) read8 << 56) + ((long) read7 << 48)) + ((long) read6 << 40)) + ((long) read5 << 32)) + ((long) read4 << 24)) + ((long) read3 << 16)) + ((long) read2 << 8)) + read;
        } else if (this.byteOrder == BIG_ENDIAN) {
            return ((((((((long) read << 56) + ((long) read2 << 48)) + ((long) read3 << 40)) + ((long) read4 << 32)) + ((long) read5 << 24)) + ((long) read6 << 16)) + ((long) read7 << 8)) + read8;
        } else {
            throw new IOException("Invalid byte order: " + this.byteOrder);
        }
    }

    @Override
    public final float readFloat() throws IOException {
        // Goes through readInt, so floats follow byteOrder and add 4 to position.
        return Float.intBitsToFloat(readInt());
    }

    @Override
    public final double readDouble() throws IOException {
        // Goes through readLong, so doubles follow byteOrder and add 8 to position.
        return Double.longBitsToDouble(readLong());
    }

    @Override
    public final String readUTF() throws IOException {
        this.position += 2;
        return this.dataInputStream.readUTF();
    }

    @Override
    public final int read() throws IOException {
        this.position++;
        return this.dataInputStream.read();
    }

    @Override
    public final int read(byte[] buffer, int off, int len) throws IOException {
        // Adds the count actually returned, nothing at end of stream, unlike the single-value
        // reads, which add their size before reading.
        int read = this.dataInputStream.read(buffer, off, len);
        if (read > 0) {
            this.position += read;
        }
        return read;
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        this.position += 2;
        InputStream inputStream = this.dataInputStream;
        int read = inputStream.read();
        int read2 = inputStream.read();
        if ((read | read2) < 0) {
            throw new EOFException();
        }
        if (this.byteOrder == LITTLE_ENDIAN) {
            // The result is unsigned, from 0 to 65535. For example, bytes 0xFF, 0x7F in
            // little-endian order give 0x7FFF, which is 32767.
            return (read2 << 8) + read;
        } else if (this.byteOrder == BIG_ENDIAN) {
            return (read << 8) + read2;
        } else {
            throw new IOException("Invalid byte order: " + this.byteOrder);
        }
    }

    /** Skips exactly {@code count} bytes, reading them when the stream can't skip. */
    public final void skipFully(int count) throws IOException {
        // A count of zero or less skips nothing and leaves position unchanged.
        int skipped = 0;
        int step;
        while (skipped < count) {
            int remaining = count - skipped;
            // skip may move fewer bytes than asked, or none, so the loop repeats until count is
            // reached.
            step = (int) this.dataInputStream.skip((long) remaining);
            // When skip makes no progress, reading chunks of at most 8192 bytes into the scratch
            // buffer advances the stream instead, and only a -1 from that read means end of
            // stream.
            if (step <= 0) {
                if (this.skipBuffer == null) {
                    this.skipBuffer = new byte[8192];
                }
                int chunk = Math.min(8192, remaining);
                step = this.dataInputStream.read(this.skipBuffer, 0, chunk);
                if (step == -1) {
                    throw new EOFException(StringFormat.concatWithInt(count, "Reached EOF while skipping ", " bytes."));
                }
            }
            skipped += step;
        }
        // Position is updated once at the end, so an EOFException partway through leaves it at its
        // earlier value even though bytes were consumed.
        this.position = skipped + this.position;
    }
}
