/*
 * Kotlin-style collection helpers.
 */
package collect;

import java.util.List;

public final class CollectionHelpers {
    /** Joins with ", " between, "" around and no limit when those arguments are null. */
    public static String joinToString(Iterable<?> elements, String separator, String prefix, String postfix, Object transform, int flags) {
        StringBuilder text = new StringBuilder(prefix == null ? "" : prefix);
        boolean first = true;
        for (Object element : elements) {
            text.append(first ? "" : separator == null ? ", " : separator).append(element);
            first = false;
        }
        return text.append(postfix == null ? "" : postfix).toString();
    }

    public static Object firstOrNull(List<?> list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
