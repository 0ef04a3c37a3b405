/*
 * A job with a value to come.
 */
package coroutines;

public class DeferredValue extends JobBase {
}
