/*
 * Stand-in for a kotlinx.coroutines job under a shrunk name: it keeps the cause it was cancelled
 * with, the first one.
 */
package Vg;

public class g0_2 implements l0_2 {
    public Object cause;

    @Override
    public synchronized boolean r(Object cause) {
        if (this.cause != null) {
            return false;
        }
        this.cause = cause;
        return true;
    }
}
