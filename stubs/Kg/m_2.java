/*
 * Stand-in for Kotlin's property reference base (PropertyReference0Impl) under a shrunk name: the
 * bound receiver r, the owner class, the property's name and signature, and flags; a() gives the
 * reflected callable.
 */
package Kg;

public abstract class m_2 implements Rg.a_2 {
    public final Object r;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public m_2(Object receiver, Class owner, String name, String signature, int flags) {
        this.r = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    public abstract Rg.a_2 a();
}
