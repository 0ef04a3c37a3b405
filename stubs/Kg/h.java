/*
 * Stand-in for Kotlin's lambda base class under a shrunk name: it keeps the function's arity.
 */
package Kg;

public abstract class h {
    public final int arity;

    public h(int arity) {
        this.arity = arity;
    }
}
