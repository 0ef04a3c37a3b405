/*
 * Builds "Name(field=value,...)" texts as compiled Kotlin data classes do: appendField ends one
 * "label=value" entry with its separator and starts the next label, appendLastField closes the
 * text.
 */
package formatting;

public final class FieldFormatter {
    private FieldFormatter() {
    }

    public static StringBuilder appendField(StringBuilder entry, String value, char separator, StringBuilder builder, String nextLabel) {
        entry.append(value);
        entry.append(separator);
        builder.append((CharSequence) entry);
        builder.append(nextLabel);
        return builder;
    }

    public static String appendLastField(StringBuilder text, String value, StringBuilder builder, String close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
