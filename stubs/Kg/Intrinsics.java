/*
 * Stand-in for Kotlin's null-check and equality intrinsics under their shrunk name, with only the members that
 * the project calls; each hands on to kotlin.jvm.internal.Intrinsics.
 */
package Kg;

public class Intrinsics {
    /** Whether two values are equal, nulls included. */
    public static boolean b(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Throws if a parameter that must not be null is null. */
    public static void f(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /** Throws if the value of a call that must not give null is null. */
    public static void e(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Throws if a value that must not be null is null. */
    public static void c(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
