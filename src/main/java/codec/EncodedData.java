/*
 * Encoded output of an encoder.
 */
package codec;

public class EncodedData {
    public final byte[] bytes;

    public EncodedData(byte[] bytes) {
        this.bytes = bytes;
    }
}
