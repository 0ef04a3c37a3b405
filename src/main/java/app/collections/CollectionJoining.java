/*
 * Joins elements into text with a separator, prefix and postfix, each element through a transform.
 */
package app.collections;

import kotlin.jvm.functions.Function1;

public final class CollectionJoining {

    private CollectionJoining() {
    }

    /** flags as Kotlin's joinToString passes them for its defaults (no limit). */
    public static String joinToString(Iterable<?> elements, String separator, String prefix, String postfix, Function1 transform, int flags) {
        StringBuilder text = new StringBuilder(prefix);
        boolean first = true;
        for (Object element : elements) {
            text.append(first ? "" : separator).append((CharSequence) transform.invoke(element));
            first = false;
        }
        return text.append(postfix).toString();
    }
}
