/*
 * Signals that startup may go on.
 */
package startup;

public class StartupSignal {
}
