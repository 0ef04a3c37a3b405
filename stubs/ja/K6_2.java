/*
 * Stand-in for WorkManager's work id helper under a shrunk name: a gives a work spec's id.
 */
package ja;

public final class K6_2 {
    public static Object a(i3.q_2 spec) {
        return spec.id;
    }
}
