/*
 * Stand-in for Kotlin's string tests under a shrunk name: o says whether a text starts with another,
 * handing on to Kotlin's own.
 */
package Tg;

public final class q_2 {
    public static boolean o(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
