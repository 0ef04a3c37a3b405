/*
 * What is being parsed: its read progress.
 */
package parsing;

public class ParseSource {
    public final Object state;

    public ParseSource(Object state) {
        this.state = state;
    }
}
