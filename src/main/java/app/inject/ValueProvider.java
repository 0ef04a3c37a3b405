/*
 * Gives a value when asked; what it gives, and whether it is made on each call, is up to the
 * provider.
 */
package app.inject;

public interface ValueProvider {
    Object get();
}
