/*
 * Writes Bluetooth UUIDs: the 16-bit form for the Bluetooth base UUID, else the whole UUID.
 */
package uuids;

import java.util.UUID;

public final class UuidFormat {
    public static String format(UUID uuid) {
        String text = uuid.toString();
        return text.startsWith("0000") && text.endsWith("-0000-1000-8000-00805f9b34fb") ? text.substring(4, 8) : text;
    }
}
