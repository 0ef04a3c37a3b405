/*
 * A counted wake lock: held while its count is above 0.
 */
package wakelock;

public class ManagedWakeLock {
    public final Object lock = new Object();
    public final String tag;
    public int count;

    public ManagedWakeLock(String tag) {
        this.tag = tag;
    }

    public boolean isHeld() {
        return count > 0;
    }

    public void forceRelease() {
        count = 0;
    }

    public void releaseOnce() {
        if (count > 0) {
            count--;
        }
    }
}
