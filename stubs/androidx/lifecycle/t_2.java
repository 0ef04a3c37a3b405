/*
 * Stand-in for androidx.lifecycle's LifecycleRegistry under a shrunk name: d hands the event on
 * to a real LifecycleRegistry of the owner.
 */
package androidx.lifecycle;

public final class t_2 {
    public final LifecycleRegistry registry;

    public t_2(LifecycleOwner owner) {
        registry = LifecycleRegistry.createUnsafe(owner);
    }

    public void d(l event) {
        registry.handleLifecycleEvent(Lifecycle.Event.valueOf(event.name()));
    }
}
