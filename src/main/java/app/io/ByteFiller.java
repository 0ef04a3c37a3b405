/*
 * Fills a buffer with bytes from an offset; gives the offset after them.
 */
package app.io;

public interface ByteFiller {

    int fill(byte[] dst, int dstCapacity, int offset);
}
