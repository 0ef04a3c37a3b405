/*
 * Stand-in for androidx.lifecycle's LifecycleRegistry under a shrunk name: d hands the event and g
 * the state on to a real LifecycleRegistry of the owner.
 */
package androidx.lifecycle;

public final class t_2 {
    public final LifecycleRegistry registry;

    public t_2(LifecycleOwner owner) {
        registry = LifecycleRegistry.createUnsafe(owner);
    }

    public void g(m_2 state) {
        registry.setCurrentState(Lifecycle.State.valueOf(state.name()));
    }

    public void d(l event) {
        registry.handleLifecycleEvent(Lifecycle.Event.valueOf(event.name()));
    }
}
