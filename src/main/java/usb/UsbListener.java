/*
 * Hears a USB serial connection's errors.
 */
package usb;

public interface UsbListener {
    void onError(String message);
}
