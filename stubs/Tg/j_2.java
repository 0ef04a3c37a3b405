/*
 * Stand-in for Kotlin's string functions under their shrunk name, with only the members that the
 * project calls; it hands on to kotlin.text.StringsKt.
 */
package Tg;

public final class j_2 {
    /** Whether text contains other, ignoring case when asked. */
    public static boolean u(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    /** Where other last stands in text, or -1; the int arguments as Kotlin's default call passes them. */
    public static int I(String text, int unused, String other, int flags) {
        return text.lastIndexOf(other);
    }

    /** Where other first stands in text from startIndex, or -1; flags as Kotlin's default call passes them. */
    public static int E(CharSequence text, String other, int startIndex, boolean ignoreCase, int flags) {
        return kotlin.text.StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }
}
