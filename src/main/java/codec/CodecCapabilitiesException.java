/*
 * A codec's capabilities couldn't be read.
 */
package codec;

public class CodecCapabilitiesException extends Exception {
    public CodecCapabilitiesException(String message, Throwable cause) {
        super(message, cause);
    }
}
