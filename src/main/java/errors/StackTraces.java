/*
 * Stack traces as text.
 */
package errors;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class StackTraces {
    private StackTraces() {
    }

    /** A new line, then the trace as printStackTrace writes it. */
    public static String format(Throwable error) {
        StringWriter text = new StringWriter();
        error.printStackTrace(new PrintWriter(text));
        return "\n" + text;
    }
}
