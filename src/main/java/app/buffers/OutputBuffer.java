/*
 * The text of a serialized body, as bytes once done.
 */
package app.buffers;

import java.nio.charset.StandardCharsets;

public class OutputBuffer {
    public final StringBuilder text = new StringBuilder();

    public byte[] toByteArray() {
        return text.toString().getBytes(StandardCharsets.UTF_8);
    }
}
