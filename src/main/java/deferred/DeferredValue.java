/*
 * A value made on first use.
 */
package deferred;

import java.util.function.Supplier;

public class DeferredValue {
    private final Supplier<Object> factory;
    private Object value;

    public DeferredValue(Supplier<Object> factory) {
        this.factory = factory;
    }

    /**
     * Synchronized, so concurrent first callers run the factory once; a factory that returns null
     * runs again on the next call.
     */
    public synchronized Object get() {
        if (value == null) {
            value = factory.get();
        }
        return value;
    }
}
