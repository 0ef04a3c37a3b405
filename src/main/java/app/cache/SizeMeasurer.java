/*
 * Measures what a cache holds, in bytes.
 */
package app.cache;

public interface SizeMeasurer {

    int getSizeInBytes(Object obj);
}
