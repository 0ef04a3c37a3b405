/*
 * Stand-in for Kotlin's string functions under their shrunk name, with only the member that the
 * project calls; it hands on to kotlin.text.StringsKt.
 */
package Tg;

public final class j_2 {
    /** Whether text contains other, ignoring case when asked. */
    public static boolean u(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }
}
