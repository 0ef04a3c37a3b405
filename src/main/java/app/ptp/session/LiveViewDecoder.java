/*
 * Requests a live view frame with operation 0x9203 and decodes the image inside the reply into the
 * LiveViewFrame's bitmap. The constructor moves the frame's old bitmap into inBitmap, so decoding
 * can reuse it, and then clears frame.bitmap. parseData skips a header whose size depends on
 * session.modelId and decodes the rest of the reply. execute then passes the frame or null to
 * onLiveViewFrame, or requeues on 0x2019, and sends nothing while liveViewActive is false.
 */
package app.ptp.session;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import camera.DeviceSession;
import camera.Transport;

import model.LiveViewFrame;

import transfer.DataCommand;

import util.Buffers;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class LiveViewDecoder extends DataCommand {
    /**
     * A static 16 KiB (0x4000 = 16384 bytes) scratch array that every instance shares as
     * inTempStorage.
     */
    public static final byte[] tempStorage = new byte[0x4000];
    public final LiveViewFrame liveView;
    public final BitmapFactory.Options decodeOptions;

    public LiveViewDecoder(DeviceSession session, LiveViewFrame frame) {
        super(session);
        this.liveView = frame;
        this.decodeOptions = new BitmapFactory.Options();
        BitmapFactory.Options options = this.decodeOptions;
        options.inBitmap = (Bitmap) frame.bitmap;
        options.inSampleSize = 1;
        options.inTempStorage = tempStorage;
        // From here on frame.bitmap stays null unless parseData decodes an image, so an undecoded
        // reply leads to onLiveViewFrame(null).
        frame.bitmap = null;
    }

    @Override
    public void execute(Transport handler) {
        DeviceSession session = (DeviceSession) this.session;
        if (session.liveViewActive) {
            handler.send(this);
            if (this.responseCode == 0x2019) {
                session.requeue(this, true);
            } else {
                var liveView = this.liveView;
                // A frame is delivered only with a decoded bitmap and a 0x2001 reply; unsupported
                // models, short replies and failed decodes all report null.
                if (((Bitmap) liveView.bitmap != null) && this.responseCode == 0x2001) {
                    session.onLiveViewFrame(liveView);
                } else {
                    session.onLiveViewFrame(null);
                }
            }
        }
    }

    @Override
    public void parseData(ByteBuffer buffer, int length) {
        boolean supported = false;
        // Replies of 128 bytes or fewer are skipped entirely, leaving the bitmap null.
        if (length > 128) {
            LiveViewFrame liveView = this.liveView;
            DeviceSession session = (DeviceSession) this.session;
            int headerSize = session.modelId;
            int start = buffer.position();
            // The image header size depends on the camera model
            switch (headerSize) {
                case 0x41A:
                case 0x41C:
                case 0x420:
                case 0x422:
                case 0x425:
                    headerSize = 64; // 0x40
                    supported = true;
                    break;
                case 0x421:
                case 0x423:
                case 0x426:
                    headerSize = 128; // 0x80
                    supported = true;
                    break;
                case 0x428:
                case 0x429:
                    headerSize = 384; // 0x180
                    supported = true;
                    break;
            }
            if (supported) {
                // Eight shorts are read big-endian at offsets 0 to 7 and 16 to 23 from start and
                // their values discarded; the buffer is left in little-endian order afterwards.
                buffer.order(ByteOrder.BIG_ENDIAN);
                buffer.getShort();
                buffer.getShort();
                buffer.getShort();
                buffer.getShort();
                ((Buffer) buffer).position(start + 16);
                buffer.getShort();
                buffer.getShort();
                buffer.getShort();
                buffer.getShort();
                buffer.order(ByteOrder.LITTLE_ENDIAN);
                ((Buffer) buffer).position(headerSize + start);
                if (buffer.remaining() <= 128) {
                    liveView.bitmap = null;
                } else {
                    try {
                        // Decodes the bytes from the current position up to index length of the
                        // backing array; on a RuntimeException the bitmap stays null and 512 bytes
                        // from start are dumped as hex.
                        liveView.bitmap = BitmapFactory.decodeByteArray(buffer.array(), buffer.position(), length - buffer.position(), this.decodeOptions);
                    } catch (RuntimeException e) {
                        Log.e("c", "decoding failed " + e.toString());
                        Log.e("c", e.getLocalizedMessage());
                        Buffers.dumpHex("c", buffer.array(), start, 512);
                    }
                }
            }
        }
    }

    @Override
    public void parse(ByteBuffer buffer) {
        writeOperation(buffer, 0x9203);
    }
}
