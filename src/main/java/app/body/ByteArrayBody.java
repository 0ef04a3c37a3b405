/*
 * A request body of bytes.
 */
package app.body;

public class ByteArrayBody {
    public final byte[] bytes;

    public ByteArrayBody(byte[] bytes) {
        this.bytes = bytes;
    }
}
