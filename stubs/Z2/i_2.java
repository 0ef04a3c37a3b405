/*
 * Stand-in for WorkManager's ForegroundInfo under a shrunk name: the notification id.
 */
package Z2;

public class i_2 {
    public final int a;

    public i_2(int a) {
        this.a = a;
    }
}
