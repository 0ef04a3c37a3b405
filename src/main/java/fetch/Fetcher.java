/*
 * Fetches an animation's bytes.
 */
package fetch;

public interface Fetcher {
}
