/*
 * Stand-in for Kotlin's addSuppressed under a shrunk name.
 */
package ka;

public final class e3_2 {
    public static void a(Throwable thrown, Throwable suppressed) {
        if (thrown != suppressed) {
            thrown.addSuppressed(suppressed);
        }
    }
}
