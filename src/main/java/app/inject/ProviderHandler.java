/*
 * Receives a provider once it is available.
 */
package app.inject;

public interface ProviderHandler {
    void handle(ValueProvider provider);
}
