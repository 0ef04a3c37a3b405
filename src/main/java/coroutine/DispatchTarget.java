/*
 * Where a continuation resumes.
 */
package coroutine;

public interface DispatchTarget {
}
