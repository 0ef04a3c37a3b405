/*
 * Tests a byte reader that decodes fixed-width integers in big- or little-endian order from an
 * array or a stream and tracks its position, and a positioned data source built over a rewindable
 * stream. The first test reads mixed widths in both orders and checks that running out of data,
 * whether in a read or a skip, throws EOFException, with the skip message naming the requested
 * count. The second test reads forward, backward, at the tail and out of range, and checks that
 * the stream-backed source reports its size as -1.
 */
package app.exif;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.nio.ByteOrder;

@RunWith(RobolectricTestRunner.class)
public class OrderedDataInputTest {
    private static final byte[] BYTES = {0x12, 0x34, 0x56, 0x78, (byte) 0x9A, (byte) 0xBC, (byte) 0xDE, (byte) 0xF0, 1, 2};

    @Test
    public void numbersReadInEitherByteOrderAndEndOfDataThrows() throws Exception {
        // The array constructor reads big-endian: the first two bytes 0x12 0x34 give 0x1234, the
        // next four give 0x56789ABC, and after 2 + 4 + 2 bytes the position is 8.
        OrderedDataInput big = new OrderedDataInput(BYTES);
        assertEquals(0x1234, big.readShort());
        assertEquals(0x56789ABC, big.readInt());
        assertEquals(0xDEF0, big.readUnsignedShort());
        assertEquals(8, big.position);

        OrderedDataInput little = new OrderedDataInput(new ByteArrayInputStream(BYTES), ByteOrder.LITTLE_ENDIAN);
        // Little-endian puts the first byte lowest, so the eight bytes come back reversed; the two
        // remaining bytes 1, 2 then give 0x0201, and nothing is left for readByte.
        assertEquals(0xF0DEBC9A78563412L, little.readLong());
        assertEquals(0x0201, little.readShort());
        assertThrows(EOFException.class, little::readByte);

        OrderedDataInput skipping = new OrderedDataInput(BYTES);
        skipping.skipFully(8);
        assertEquals(8, skipping.position);
        // Only two of the ten bytes remain after skipping eight, so a skip of three fails.
        EOFException eof = assertThrows(EOFException.class, () -> skipping.skipFully(3));
        assertEquals("Reached EOF while skipping 3 bytes.", eof.getMessage());
    }

    @Test
    public void streamDataSourceServesReadsAtAnyPosition() {
        StreamDataSource source = new StreamDataSource(new SeekableStream(new ByteArrayInputStream(BYTES)));
        byte[] buffer = new byte[4];
        assertEquals(4, source.readAt(6, buffer, 0, 4));
        assertArrayEquals(new byte[]{(byte) 0xDE, (byte) 0xF0, 1, 2}, buffer);
        // Backwards: the stream rewinds and skips to the offset.
        assertEquals(2, source.readAt(1, buffer, 1, 2));
        assertArrayEquals(new byte[]{(byte) 0xDE, 0x34, 0x56, 2}, buffer);
        // Only what is left comes back; past the end, and before the start, nothing does.
        assertEquals(2, source.readAt(8, buffer, 0, 4));
        assertEquals(-1, source.readAt(40, buffer, 0, 4));
        assertEquals(-1, source.readAt(-1, buffer, 0, 4));
        // A zero-length request returns 0 even at a negative offset, where the same offset with
        // length 4 gives -1.
        assertEquals(0, source.readAt(-1, buffer, 0, 0));
        assertEquals(-1, source.getSize());
    }
}
