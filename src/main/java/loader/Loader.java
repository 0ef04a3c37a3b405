/*
 * Loads loadables; NO_RETRY stops after an error.
 */
package loader;

public final class Loader {
    public static final ErrorAction NO_RETRY = new ErrorAction(false);
}
