/*
 * Splits text at its delimiters, keeping empty parts.
 */
package text;

import app.text.StringSplitting;
import java.util.List;

public final class Splitter {
    public static List<String> split(String text, String[] delimiters, int flags) {
        return StringSplitting.split(text, delimiters, flags);
    }
}
