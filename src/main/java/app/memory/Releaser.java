/*
 * Releases what a pool hands back.
 */
package app.memory;

public interface Releaser {

    void release(Object obj);
}
