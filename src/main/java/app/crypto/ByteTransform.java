/*
 * Transforms bytes of a buffer in place.
 */
package app.crypto;

public interface ByteTransform {
    int transform(byte[] buffer, int offset, int length);
}
