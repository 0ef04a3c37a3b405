/*
 * A video encoder's configuration session.
 */
package encoder;

public interface EncoderSession {
    void terminate();
}
