/*
 * Reference whose invoke returns the simple class name of the object held as its bound receiver;
 * computeReflected goes through Reflection.property0, which gives this reference itself.
 */
package coroutine;

import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;

public final class SimpleNameReference extends PropertyReference0Impl {
    public SimpleNameReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    protected KCallable computeReflected() {
        return Reflection.property0(this);
    }

    @Override
    public Object invoke() {
        return this.receiver.getClass().getSimpleName();
    }
}
