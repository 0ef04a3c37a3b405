/*
 * Converts a string to one byte per char. On class load it also looks up the line separator,
 * falling back to a String.format call if that lookup throws.
 */
package app.sysprops;

import java.security.AccessController;

public abstract class Latin1Bytes {

    /** Keeps the low byte of every char. */
    public static byte[] toLatin1Bytes(String str) {
        int length = str.length();
        byte[] bytes = new byte[length];
        for (int i = 0; i != length; i++) {
            // Only the low byte survives, so U+0141 becomes 0x41, the same byte as 'A'.
            bytes[i] = (byte) str.charAt(i);
        }
        return bytes;
    }

    // Looks up the line separator; the result is not kept
    static {
        try {
            AccessController.doPrivileged(new LineSeparatorAction());
        } catch (Exception e) {
            try {
                String.format("%n", new Object[0]);
            } catch (Exception ignored) {
            }
        }
    }
}
