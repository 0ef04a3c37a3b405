/*
 * A pool of byte arrays: its size in bytes, evicted down to a size.
 */
package pools;

public class ArrayPool {
    public int size;

    public synchronized void evictToSize(int target) {
        size = Math.min(size, target);
    }
}
