/*
 * Argument checks.
 */
package checks;

/**
 * Throws unchecked exceptions when a check fails; where a value is checked, it is returned so the
 * check can sit inside an assignment.
 */
public final class Checks {
    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /**
     * Delegates to Preconditions, so a null or an empty string fails with its message.
     */
    public static String checkNotEmpty(String value) {
        return Preconditions.checkNotEmpty(value);
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * The message comes first here, before the condition.
     */
    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /** Equality that takes two nulls as equal. */
    public static boolean equal(Object first, Object second) {
        // For example, equal("a", null) is false and equal(null, null) is true.
        return first == null ? second == null : first.equals(second);
    }
}
