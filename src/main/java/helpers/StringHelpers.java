/*
 * String building and hashing as compiled Kotlin data classes call them.
 */
package helpers;

public final class StringHelpers {
    private StringHelpers() {
    }

    /** One step of a data class hash: adds the string's hash, then multiplies. */
    public static int addStringHash(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Appends the value and the closing character, and gives the text built so far. */
    public static String appendAndClose(StringBuilder builder, String value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
