/*
 * Caches the first value from a wrapped provider with double-checked locking: the unlocked
 * volatile read serves later calls, and only a caller that still sees UNSET under the lock calls
 * the delegate.
 */
package app.util;

import app.inject.ValueProvider;

public final class LazyProvider implements ValueProvider {
    public static final Object UNSET = new Object();
    public volatile ValueProvider delegate;
    public volatile Object value = UNSET;

    public LazyProvider(ValueProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        Object value = this.value;
        Object sentinel = UNSET;
        if (value == sentinel) {
            Object resolved;
            synchronized (this) {
                value = this.value;
                if (value == sentinel) {
                    resolved = this.delegate.get();
                    this.value = resolved;
                    // Set after value so a throwing delegate leaves both fields intact for a
                    // retry; once cleared, the delegate can be collected.
                    this.delegate = null;
                } else {
                    resolved = value;
                }
            }
            value = resolved;
        }

        return value;
    }
}
