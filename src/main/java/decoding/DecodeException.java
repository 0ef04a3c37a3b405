/*
 * Data that couldn't be decoded.
 */
package decoding;

import java.io.IOException;

public class DecodeException extends IOException {
    public DecodeException(Exception cause) {
        super(cause);
    }
}
