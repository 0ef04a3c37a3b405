/*
 * Stand-in for Kotlin's CoroutineContext under a shrunk name.
 */
package zg;

public interface h {
}
