/*
 * An animation that parsing gave, or the failure.
 */
package animation;

public class ParseResult {
    public final Object value;
    public final Throwable exception;

    public ParseResult(Object value, Throwable exception) {
        this.value = value;
        this.exception = exception;
    }
}
