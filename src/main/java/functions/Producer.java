/*
 * Produces a value when asked, such as a log message.
 */
package functions;

public interface Producer {
    Object invoke();
}
