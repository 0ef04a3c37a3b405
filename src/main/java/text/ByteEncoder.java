/*
 * Text as UTF-8 bytes.
 */
package text;

import java.nio.charset.StandardCharsets;

/**
 * Encodes text as UTF-8, where each non-ASCII character takes two to four bytes.
 */
public final class ByteEncoder {
    public static byte[] encodeToBytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
