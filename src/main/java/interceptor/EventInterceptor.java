/*
 * A value in a chain of values, as a description lists them.
 */
package interceptor;

public class EventInterceptor {
    public Object value;
    public EventInterceptor next;

    /** The arguments are the compiler's default-constructor marker and carry nothing. */
    public EventInterceptor(char marker, int mask) {
    }
}
