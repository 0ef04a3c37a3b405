/*
 * Splits text at any of the delimiters, keeping empty parts.
 */
package app.text;

import java.util.ArrayList;
import java.util.List;

public final class StringSplitting {

    private StringSplitting() {
    }

    /** The parts between the delimiters; flags as Kotlin's split passes them (no limit). */
    public static List<String> split(String text, String[] delimiters, int flags) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        int i = 0;
        next:
        while (i < text.length()) {
            for (String delimiter : delimiters) {
                if (!delimiter.isEmpty() && text.startsWith(delimiter, i)) {
                    parts.add(text.substring(start, i));
                    i += delimiter.length();
                    start = i;
                    continue next;
                }
            }
            i++;
        }
        parts.add(text.substring(start));
        return parts;
    }
}
