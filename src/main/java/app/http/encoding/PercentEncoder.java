/*
 * Percent-encodes text for a URL: DEFAULT keeps the unreserved characters of RFC 3986 and encodes
 * every other UTF-8 byte as %XX.
 */
package app.http.encoding;

import java.nio.charset.StandardCharsets;

public class PercentEncoder {
    public static final PercentEncoder DEFAULT = new PercentEncoder();

    public String encode(String text) {
        StringBuilder encoded = new StringBuilder();
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            char c = (char) (b & 0xFF);
            if (Character.isLetterOrDigit(c) && c < 128 || c == '-' || c == '.' || c == '_' || c == '~') {
                encoded.append(c);
            } else {
                encoded.append(String.format("%%%02X", b & 0xFF));
            }
        }
        return encoded.toString();
    }
}
