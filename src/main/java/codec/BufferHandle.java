/*
 * An encoder's input buffer on loan.
 */
package codec;

public class BufferHandle {
    public final int index;

    public BufferHandle(int index) {
        this.index = index;
    }
}
