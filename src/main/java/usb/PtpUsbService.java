/*
 * Finds the camera on USB and starts it. connect takes the device from the intent that the app
 * was started with (USB_DEVICE_ATTACHED) or else the first attached device with a still-image
 * interface, opens it, claims that interface and starts a PtpCamera over its bulk endpoints: a
 * PcModeSession for a Canon, else a DeviceSession. What goes wrong reaches the listener's onError.
 */
package usb;

import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.util.Log;

import camera.DeviceSession;
import camera.PcModeSession;

import core.Connection;

import ptp.ConnectionListener;
import ptp.PtpCamera;

/**
 * connect runs the whole chain once per call: it chooses the device, finds its still-image
 * interface, checks permission, picks bulk endpoints, then opens and claims, and only after that
 * replaces connection and camera, so each early return leaves the earlier pair in place.
 * stillImageInterface serves both the search and the chosen device, and report sends each of the
 * three refusals to the log and, when one is set, to the listener.
 */
public final class PtpUsbService {
    private static final String TAG = "PtpUsbService";
    private static final int CANON = 0x04A9;
    public final Context context;
    public PtpCamera camera;
    public Connection connection;
    public ConnectionListener listener;

    public PtpUsbService(Context context) {
        this.context = context.getApplicationContext();
    }

    public void connect(Context context, Intent intent) {
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        // A null intent, or one without a device extra, falls through to searching the attached
        // devices.
        UsbDevice device = intent == null ? null : intent.getParcelableExtra(UsbManager.EXTRA_DEVICE, UsbDevice.class);
        if (device == null) {
            // The first match follows the device map's iteration order.
            for (UsbDevice attached : manager.getDeviceList().values()) {
                if (stillImageInterface(attached) != null) {
                    device = attached;
                    break;
                }
            }
        }
        // A device from the intent that lacks a still-image interface is reported the same as no
        // device at all.
        UsbInterface usbInterface = device == null ? null : stillImageInterface(device);
        if (usbInterface == null) {
            report("No camera attached");
            return;
        }
        if (!manager.hasPermission(device)) {
            report("No permission for the camera's USB device");
            return;
        }
        UsbEndpoint in = null;
        UsbEndpoint out = null;
        // If the interface has more than one bulk endpoint in a direction, the last one found is
        // used.
        for (int i = 0; i < usbInterface.getEndpointCount(); i++) {
            UsbEndpoint endpoint = usbInterface.getEndpoint(i);
            if (endpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK) {
                if (endpoint.getDirection() == UsbConstants.USB_DIR_IN) {
                    in = endpoint;
                } else {
                    out = endpoint;
                }
            }
        }
        UsbDeviceConnection usb = manager.openDevice(device);
        // The || order means claimInterface, with force set, is tried only once both endpoints and
        // the open connection exist.
        if (in == null || out == null || usb == null || !usb.claimInterface(usbInterface, true)) {
            report("Couldn't open the camera");
            return;
        }
        // The old connection is closed only after the new interface has been claimed.
        if (connection != null) {
            connection.close();
        }
        connection = new Connection(usb, usbInterface, in, out);
        camera = device.getVendorId() == CANON ? new PcModeSession(connection) : new DeviceSession(connection, device.getProductId());
        // The listener is copied now, so a listener set on this service later doesn't reach this
        // camera.
        camera.listener = listener;
        camera.start();
    }

    private static UsbInterface stillImageInterface(UsbDevice device) {
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            if (device.getInterface(i).getInterfaceClass() == UsbConstants.USB_CLASS_STILL_IMAGE) {
                return device.getInterface(i);
            }
        }
        return null;
    }

    private void report(String message) {
        Log.w(TAG, message);
        if (listener != null) {
            listener.onError(message);
        }
    }
}
