/*
 * Builds a request context: the operation's name and its endpoint binding.
 */
package builder;

public class ContextBuilder {
    public final char marker;
    public final int capacity;
    public String operationName;
    public Object binding;

    public ContextBuilder(char marker, int capacity) {
        this.marker = marker;
        this.capacity = capacity;
    }
}
