/*
 * A service hub's decoder; released once done.
 */
package service;

public class Decoder {
    public boolean released;

    public void release() {
        released = true;
    }
}
