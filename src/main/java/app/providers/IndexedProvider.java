/*
 * Provider chosen by kind; kind 3 is the provider of nothing, which DeferredProvider holds while
 * no real provider has arrived: it gives null.
 */
package app.providers;

import app.inject.ValueProvider;

public final class IndexedProvider implements ValueProvider {
    public final int kind;

    public IndexedProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}
