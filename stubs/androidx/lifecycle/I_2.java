/*
 * Stand-in for androidx.lifecycle's ProcessLifecycleOwner under shrunk names: r counts the
 * resumed activities and b the started ones; C is set once pause was sent and X once stop was;
 * Z is the process's lifecycle registry.
 */
package androidx.lifecycle;

public final class I_2 implements LifecycleOwner {
    public int r;
    public int b;
    public boolean C = true;
    public boolean X = true;
    public final LifecycleRegistry Z = LifecycleRegistry.createUnsafe(this);

    @Override
    public Lifecycle getLifecycle() {
        return Z;
    }
}
