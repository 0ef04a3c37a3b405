/*
 * The USB link to a PTP camera: PTP containers over the still-image interface's bulk endpoints.
 * send writes the request container (and a data container when the command has data), then reads
 * containers until the response: a data container goes to the command's parseData, the response
 * sets its responseCode. Used by the camera's worker thread alone.
 */
package core;

import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.util.Log;

import camera.Transport;

import commands.Command;

import transfer.DataCommand;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public final class Connection implements Transport {
    private static final String TAG = "PtpConnection";
    private static final int TIMEOUT_MS = 5000;
    public final UsbDeviceConnection usb;
    public final UsbInterface usbInterface;
    public final UsbEndpoint in;
    public final UsbEndpoint out;
    private int transactionId;
    private byte[] buffer = new byte[0x4000];

    public Connection(UsbDeviceConnection usb, UsbInterface usbInterface, UsbEndpoint in, UsbEndpoint out) {
        this.usb = usb;
        this.usbInterface = usbInterface;
        this.in = in;
        this.out = out;
    }

    @Override
    public void send(Command command) {
        command.transactionId = transactionId++;
        ByteBuffer request = ByteBuffer.allocate(32).order(ByteOrder.LITTLE_ENDIAN);
        command.parse(request);
        if (!write(request.array(), request.position())) {
            return;
        }
        byte[] data = command.outgoingData();
        if (data != null) {
            ByteBuffer container = ByteBuffer.allocate(12 + data.length).order(ByteOrder.LITTLE_ENDIAN);
            container.putInt(12 + data.length).putShort((short) 2).putShort(request.getShort(6)).putInt(command.transactionId).put(data);
            if (!write(container.array(), container.capacity())) {
                return;
            }
        }
        while (true) {
            ByteBuffer container = read();
            if (container == null) {
                return;
            }
            int length = container.getInt(0);
            int type = container.getShort(4);
            container.position(12);
            if (type == 2 && command instanceof DataCommand) {
                ((DataCommand) command).parseData(container, length);
            } else if (type == 3) {
                command.responseCode = container.getShort(6) & 0xFFFF;
                return;
            }
        }
    }

    private boolean write(byte[] data, int length) {
        if (usb.bulkTransfer(out, data, length, TIMEOUT_MS) != length) {
            Log.e(TAG, "Couldn't send to the camera");
            return false;
        }
        return true;
    }

    /** One whole container, over as many transfers as it takes, or null when the camera gave none. */
    private ByteBuffer read() {
        int received = usb.bulkTransfer(in, buffer, 0, buffer.length, TIMEOUT_MS);
        if (received < 12) {
            Log.e(TAG, "No answer from the camera");
            return null;
        }
        int length = ByteBuffer.wrap(buffer).order(ByteOrder.LITTLE_ENDIAN).getInt(0);
        if (length > buffer.length) {
            buffer = Arrays.copyOf(buffer, length);
        }
        while (received < length) {
            int more = usb.bulkTransfer(in, buffer, received, length - received, TIMEOUT_MS);
            if (more <= 0) {
                Log.e(TAG, "The camera's answer broke off");
                return null;
            }
            received += more;
        }
        return ByteBuffer.wrap(buffer, 0, length).order(ByteOrder.LITTLE_ENDIAN);
    }

    public void close() {
        usb.releaseInterface(usbInterface);
        usb.close();
    }
}
