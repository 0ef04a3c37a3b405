/*
 * A USB serial connection and who hears its errors.
 */
package usb;

public class UsbSerialConnection {
    public UsbListener listener;
}
