/*
 * Gives a flag's value.
 */
package app.flags;

public interface FlagSupplier {

    Object get();
}
