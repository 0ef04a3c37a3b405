/*
 * Contract for duplicating an object or overwriting its state from another.
 */
package app.sysprops;

public interface Copyable {
    void assignFrom(Copyable other);

    Copyable copy();
}
