/*
 * Provider handler chosen by kind; kind 7 is the handler that DeferredProvider starts its chain
 * of listeners with, and it takes no action on the provider.
 */
package app.handlers;

import app.inject.ProviderHandler;
import app.inject.ValueProvider;

public final class IndexedHandler implements ProviderHandler {
    public final int kind;

    public IndexedHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void handle(ValueProvider provider) {
    }
}
