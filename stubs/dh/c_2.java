/*
 * Stand-in for kotlinx.coroutines' mutex under a shrunk name: e unlocks it for an owner.
 */
package dh;

import java.util.concurrent.Semaphore;

public class c_2 {
    public final Semaphore permits = new Semaphore(0);

    public void e(Object owner) {
        permits.release();
    }
}
