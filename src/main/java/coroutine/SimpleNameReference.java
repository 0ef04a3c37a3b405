/*
 * Reference whose invoke returns the simple class name of the object held in field r; a() runs
 * Kg.r_2.a.getClass() and then returns this reference itself.
 */
package coroutine;

public final class SimpleNameReference extends Kg.m_2 implements Jg.a_2 {
    public SimpleNameReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public Rg.a_2 a() {
        Kg.r_2.a.getClass();
        return this;
    }

    @Override
    public Object invoke() {
        return ((Object) this.r).getClass().getSimpleName();
    }
}
