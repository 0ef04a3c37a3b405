/*
 * Holds a zg.h context value, returns it from J() and shows it in toString as
 * CoroutineScope(coroutineContext=...).
 */
package coroutine;

import Vg.z_2;

public final class ContextScope implements z_2 {
    public final zg.h context;

    public ContextScope(zg.h coroutineContext) {
        this.context = coroutineContext;
    }

    @Override
    public zg.h J() {
        return this.context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ')';
    }
}
