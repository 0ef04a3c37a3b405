/*
 * A one-argument function.
 */
package functions;

public interface FunctionAdapter {
    Object invoke(Object value);
}
