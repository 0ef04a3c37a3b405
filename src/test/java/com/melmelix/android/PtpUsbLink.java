/*
 * Plugs the stand-in PTP camera (stubs/device) into Robolectric's USB: attach adds it to the USB
 * manager with permission granted, and each connection opened to a device carries its bulk
 * transfers to the camera that was attached when it first transferred.
 */
package com.melmelix.android;

import static org.robolectric.Shadows.shadowOf;

import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbManager;

import device.PtpCameraDevice;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowUsbDeviceConnection;

@Implements(UsbDeviceConnection.class)
public class PtpUsbLink extends ShadowUsbDeviceConnection {
    private static PtpCameraDevice attached;
    private PtpCameraDevice camera;

    public static PtpCameraDevice attach(int vendorId, int productId) {
        attached = new PtpCameraDevice(vendorId, productId);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(UsbManager.class)).addOrUpdateUsbDevice(attached.usbDevice, true);
        return attached;
    }

    /** The camera attached last. */
    public static PtpCameraDevice attached() {
        return attached;
    }

    @Implementation
    protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int offset, int length, int timeout) {
        if (camera == null) {
            camera = attached;
        }
        return camera.transfer(endpoint, buffer, offset, length);
    }

    @Implementation
    protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int length, int timeout) {
        return bulkTransfer(endpoint, buffer, 0, length, timeout);
    }
}
