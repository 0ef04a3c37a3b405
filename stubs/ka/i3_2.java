/*
 * Stand-in for Kotlin's Result factory under a shrunk name: a makes a failure of a throwable.
 */
package ka;

public final class i3_2 {
    public static Object a(Throwable throwable) {
        return new ug.e_2(throwable);
    }
}
