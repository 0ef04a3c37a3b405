/*
 * On the first get, builds a concurrent set holding one value from each provider in
 * pendingProviders, then drops those providers; every call returns an unmodifiable view over that
 * same backing set, so pendingProviders must be assigned before the first get.
 */
package app.util;

import app.inject.ValueProvider;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class SetFactory implements ValueProvider {

    public volatile Set pendingProviders;

    public volatile Set values;

    @Override
    public final Object get() {
        if (this.values == null) {
            synchronized (this) {
                if (this.values == null) {
                    // Filled before it is published, so no other caller sees it part filled.
                    Set filled = Collections.newSetFromMap(new ConcurrentHashMap<>());
                    synchronized (this) {
                        for (ValueProvider next : (Set<ValueProvider>) this.pendingProviders) {
                            filled.add(next.get());
                        }
                        this.pendingProviders = null;
                    }
                    this.values = filled;
                }
            }
        }
        return Collections.unmodifiableSet(this.values);
    }
}
