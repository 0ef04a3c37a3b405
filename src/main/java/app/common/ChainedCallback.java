/*
 * Two provider handlers as one (kind 29): the provider goes to the first, then to the second, so
 * chaining keeps the order in which the handlers were added.
 */
package app.common;

import app.inject.ProviderHandler;
import app.inject.ValueProvider;

public final class ChainedCallback implements ProviderHandler {
    public final ProviderHandler first;
    public final int kind;
    public final ProviderHandler second;

    public ChainedCallback(ProviderHandler first, int kind, ProviderHandler second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void handle(ValueProvider provider) {
        first.handle(provider);
        second.handle(provider);
    }
}
