/*
 * Whether loads may go on; guarded by lock.
 */
package gate;

public final class LoadGate {
    public static final Object lock = new Object();
    public static boolean open = true;
}
