/*
 * Stand-in for WorkManager's state check under a shrunk name: a says whether a state is finished.
 */
package V6;

public final class a_2 {
    public static boolean a(int state) {
        return state >= 2;
    }
}
