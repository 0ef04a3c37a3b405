/*
 * A listener of a host.
 */
package listeners;

public interface Listener {
}
