/*
 * An image that knows its size in bytes.
 */
package app.images;

public interface SizedImage {

    int getSizeInBytes();
}
