/*
 * A callback of results.
 */
package results;

public interface ResultCallback {
}
