/*
 * Argument checks.
 */
package checks;

/**
 * Returns the argument unchanged, or throws IllegalArgumentException for a null or empty string
 * and NullPointerException for a null reference.
 */
public final class Preconditions {
    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
