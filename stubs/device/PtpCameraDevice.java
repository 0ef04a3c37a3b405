/*
 * Stand-in for the device (not rebuilt): a PTP camera on USB, with a still-image interface whose
 * bulk endpoints carry PTP containers. transfer takes what the host sends on the OUT endpoint and
 * gives the answers on the IN endpoint, as the camera would. It answers the device info (its model
 * name and the operations it supports), the session, its shooting mode property and one vendor
 * property, one storage whose images are JPEGs it makes at each capture, the events since the last
 * poll (0x90C7), and live view (start, a busy first ready poll, frames of a 128-byte header and a
 * JPEG). Tests and the example attach it to Robolectric's USB manager and route the connection's
 * bulk transfers to it.
 */
package device;

import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.os.Parcelable;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public final class PtpCameraDevice {
    public static final String MODEL = "Stand-in DSLR";
    public static final int STORAGE = 0x00010001;
    public static final int[] SHOOTING_MODES = {1, 2, 3, 4, 0x1C};
    private static final int[] OPERATIONS = {0x1001, 0x1002, 0x1003, 0x1004, 0x1007, 0x1008, 0x1009, 0x100E,
            0x1014, 0x1015, 0x1016, 0x90C7, 0x90C8, 0x90CA, 0x9201, 0x9202, 0x9203};

    public final UsbDevice usbDevice;
    /** The images on the storage; handle n is image n - 1. */
    public final List<byte[]> images = new ArrayList<>();
    /** Property values by code: the shooting mode (UINT16) and a vendor property (UINT8). */
    public final Map<Integer, Integer> properties = new HashMap<>();
    public boolean sessionOpen;
    public boolean liveView;
    private final ArrayDeque<int[]> events = new ArrayDeque<>();
    private final ArrayDeque<ByteBuffer> answers = new ArrayDeque<>();
    private int readyPolls;
    private int[] pendingSet;

    public PtpCameraDevice(int vendorId, int productId) {
        UsbInterface ptp = new UsbInterface(0, 0, "PTP", UsbConstants.USB_CLASS_STILL_IMAGE, 1, 1);
        ptp.setEndpoints(new Parcelable[] {
                new UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, 512, 0),
                new UsbEndpoint(0x02, UsbConstants.USB_ENDPOINT_XFER_BULK, 512, 0),
                new UsbEndpoint(0x83, UsbConstants.USB_ENDPOINT_XFER_INT, 8, 1)});
        UsbConfiguration configuration = new UsbConfiguration(1, "PTP", 0, 0);
        configuration.setInterfaces(new Parcelable[] {ptp});
        usbDevice = new UsbDevice.Builder("/dev/bus/usb/001/002", vendorId, productId, 0, 0, 0, "Stand-in", MODEL,
                "1.0", new UsbConfiguration[] {configuration}, "0001", false, false, false, false, false).build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return "0001";
                    }
                });
        properties.put(0x500E, 2);
        properties.put(0xD10B, 0);
    }

    /** A bulk transfer of length bytes at offset: OUT takes a container, IN gives answers; -1 when there is none. */
    public synchronized int transfer(UsbEndpoint endpoint, byte[] buffer, int offset, int length) {
        if (endpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
            receive(ByteBuffer.wrap(buffer, offset, length).slice().order(ByteOrder.LITTLE_ENDIAN));
            return length;
        }
        ByteBuffer answer = answers.peek();
        if (answer == null) {
            return -1;
        }
        int count = Math.min(length, answer.remaining());
        answer.get(buffer, offset, count);
        if (!answer.hasRemaining()) {
            answers.remove();
        }
        return count;
    }

    private void receive(ByteBuffer container) {
        int type = container.getShort(4);
        int code = container.getShort(6) & 0xFFFF;
        int transaction = container.getInt(8);
        if (type == 2 && pendingSet != null) {
            container.position(12);
            int value = container.remaining() == 1 ? container.get() & 0xFF : container.getShort() & 0xFFFF;
            // The value is stored without checking it against SHOOTING_MODES or the property's
            // data type, whereas PTP answers Invalid_DeviceProp_Value (0x201C) to a value outside
            // the property's form.
            properties.put(pendingSet[0], value);
            // Events are only queued for the 0x90C7 poll, whereas a USB PTP device reports them as
            // transfers on its interrupt endpoint; the stub never sends anything on endpoint 0x83.
            events.add(new int[] {0x4006, pendingSet[0]});
            pendingSet = null;
            respond(transaction, code, 0x2001, null);
            return;
        }
        int[] params = new int[(container.getInt(0) - 12) / 4];
        for (int i = 0; i < params.length; i++) {
            params[i] = container.getInt(12 + 4 * i);
        }
        if (!sessionOpen && code != 0x1001 && code != 0x1002) {
            respond(transaction, code, 0x2003, null);
        } else if (code == 0x1016 && properties.containsKey(params[0])) {
            pendingSet = params;
        } else {
            operate(transaction, code, params);
        }
    }

    private void operate(int transaction, int code, int[] params) {
        ByteBuffer data = ByteBuffer.allocate(0x10000).order(ByteOrder.LITTLE_ENDIAN);
        int response = 0x2001;
        switch (code) {
            case 0x1001:
                data.putShort((short) 100).putInt(0x0A).putShort((short) 100);
                putString(data, "");
                data.putShort((short) 0);
                putArray(data, OPERATIONS);
                putArray(data, new int[] {0x4002, 0x4006});
                putArray(data, new int[] {0x500E, 0xD10B});
                putArray(data, new int[] {0x3801});
                putArray(data, new int[] {0x3801});
                putString(data, "Stand-in");
                putString(data, MODEL);
                putString(data, "1.0");
                putString(data, "0001");
                break;
            case 0x1002:
                response = sessionOpen ? 0x201E : 0x2001;
                sessionOpen = true;
                break;
            case 0x1003:
                sessionOpen = false;
                break;
            case 0x90CA:
                putArray(data, new int[] {0xD10B});
                break;
            case 0x1014:
                if (params[0] == 0x500E) {
                    data.putShort((short) 0x500E).putShort((short) 4).put((byte) 1).putShort((short) 2);
                    data.putShort(properties.get(0x500E).shortValue()).put((byte) 2).putShort((short) SHOOTING_MODES.length);
                    for (int mode : SHOOTING_MODES) {
                        data.putShort((short) mode);
                    }
                } else if (params[0] == 0xD10B) {
                    data.putShort((short) 0xD10B).putShort((short) 2).put((byte) 1).put((byte) 0);
                    data.put(properties.get(0xD10B).byteValue()).put((byte) 0);
                } else {
                    response = 0x200A;
                }
                break;
            case 0x1015:
                if (params[0] == 0x500E) {
                    data.putShort(properties.get(0x500E).shortValue());
                } else if (params[0] == 0xD10B) {
                    data.put(properties.get(0xD10B).byteValue());
                } else {
                    response = 0x200A;
                }
                break;
            case 0x1004:
                data.putInt(1).putInt(STORAGE);
                break;
            case 0x1007:
                // Only the storage parameter is checked and the format parameter (params[1]) is
                // ignored, so every handle comes back, whereas PTP returns only objects of that
                // format when it is non-zero.
                if (params[0] != STORAGE && params[0] != -1) {
                    response = 0x2008;
                    break;
                }
                data.putInt(images.size());
                for (int handle = 1; handle <= images.size(); handle++) {
                    data.putInt(handle);
                }
                break;
            case 0x1008:
            case 0x1009:
                if (params[0] < 1 || params[0] > images.size()) {
                    response = 0x2009;
                } else if (code == 0x1008) {
                    data.putInt(STORAGE).putShort((short) 0x3801).putShort((short) 0).putInt(images.get(params[0] - 1).length);
                    // The 40 zeroed bytes run from ThumbFormat through SequenceNumber, so
                    // thumbnail size, image width, height and bit depth all read 0 rather than 160
                    // by 120.
                    data.put(new byte[40]);
                    // The dataset ends after the filename; PTP's ObjectInfo goes on with the
                    // CaptureDate, ModificationDate and Keywords strings, which this stub leaves
                    // out.
                    putString(data, String.format("DSC_%04d.JPG", params[0]));
                } else {
                    data = ByteBuffer.allocate(images.get(params[0] - 1).length).put(images.get(params[0] - 1));
                }
                break;
            case 0x100E:
                images.add(jpeg(160, 120, Color.ORANGE));
                // Only ObjectAdded (0x4002) is queued; PTP also signals CaptureComplete (0x400D)
                // after InitiateCapture, which this stub never does.
                events.add(new int[] {0x4002, images.size()});
                break;
            case 0x90C7:
                data.putShort((short) events.size());
                for (int[] event : events) {
                    data.putShort((short) event[0]).putInt(event[1]);
                }
                events.clear();
                break;
            case 0x9201:
                liveView = true;
                readyPolls = 1;
                break;
            case 0x90C8:
                response = readyPolls-- > 0 ? 0x2019 : 0x2001;
                break;
            case 0x9202:
                liveView = false;
                break;
            case 0x9203:
                if (!liveView) {
                    response = 0xA00B;
                    break;
                }
                data.put(new byte[128]).put(jpeg(64, 48, Color.BLUE));
                break;
            default:
                response = 0x2005;
        }
        respond(transaction, code, response, response == 0x2001 && data.position() > 0 ? Arrays.copyOf(data.array(), data.position()) : null);
    }

    private void respond(int transaction, int code, int response, byte[] data) {
        if (data != null) {
            answers.add(container(2, code, transaction, data));
        }
        answers.add(container(3, response, transaction, new byte[0]));
    }

    private static ByteBuffer container(int type, int code, int transaction, byte[] payload) {
        ByteBuffer container = ByteBuffer.allocate(12 + payload.length).order(ByteOrder.LITTLE_ENDIAN);
        container.putInt(12 + payload.length).putShort((short) type).putShort((short) code).putInt(transaction).put(payload);
        return container.flip();
    }

    private static void putArray(ByteBuffer data, int[] values) {
        data.putInt(values.length);
        for (int value : values) {
            data.putShort((short) value);
        }
    }

    private static void putString(ByteBuffer data, String text) {
        data.put((byte) (text.isEmpty() ? 0 : text.length() + 1));
        for (char unit : text.toCharArray()) {
            data.putChar(unit);
        }
        if (!text.isEmpty()) {
            data.putChar('\0');
        }
    }

    /** A JPEG of one colour. */
    public static byte[] jpeg(int width, int height, Color color) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
