/*
 * Holds a provider that may still be the UNSET_SENTINEL placeholder and lets callers register
 * handlers for it. addListener hands the current provider to a listener at once when it is no
 * longer the sentinel, otherwise chains the listener onto listeners under the object's lock. get
 * forwards to whatever provider is held at that moment.
 */
package app.util;

import app.common.ChainedCallback;
import app.handlers.IndexedHandler;
import app.inject.ProviderHandler;
import app.inject.ValueProvider;
import app.providers.IndexedProvider;

public final class DeferredProvider implements ValueProvider {
    public static final IndexedProvider UNSET_SENTINEL = new IndexedProvider(3);
    public static final IndexedHandler CONFIG_SENTINEL = new IndexedHandler(7);

    public ProviderHandler listeners;
    public volatile ValueProvider provider;

    public DeferredProvider(IndexedHandler unset, ValueProvider unsetSentinel) {
        this.listeners = unset;
        this.provider = unsetSentinel;
    }

    public final void addListener(ProviderHandler listener) {
        ValueProvider provider = this.provider;
        if (provider != UNSET_SENTINEL) {
            listener.handle(provider);
        } else {
            ValueProvider resolved;
            synchronized (this) {
                // Re-read under the lock, since another thread may have replaced the sentinel
                // after the unlocked check.
                provider = this.provider;
                if (provider != UNSET_SENTINEL) {
                    resolved = provider;
                } else {
                    // Not resolved yet: queue the listener behind the earlier ones.
                    ProviderHandler listeners = this.listeners;
                    this.listeners = new ChainedCallback(listeners, 29, listener);
                    resolved = null;
                }
            }

            // The listener runs outside the lock, so a slow handler never blocks other
            // registrations.
            if (resolved != null) {
                listener.handle(provider);
            }
        }

    }

    @Override
    public final Object get() {
        return this.provider.get();
    }
}
