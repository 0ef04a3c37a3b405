/*
 * Makes handlers.
 */
package app.util;

public interface HandlerFactory {
    /**
     * Returns Object, so callers must cast the handler to the type they expect.
     */
    Object createHandler(HandlerSpec spec);
}
