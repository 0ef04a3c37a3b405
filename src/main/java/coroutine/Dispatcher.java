/*
 * Runs coroutine work.
 */
package coroutine;

public class Dispatcher {
}
