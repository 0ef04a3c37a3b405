/*
 * Abstract base for transforms of a byte range from a source array into a destination array,
 * returning an int.
 */
package app.crypto;

public abstract class CipherCore
{
    public abstract int transform(byte[] source, int off, int len, byte[] dest, int dstOff);
}
