/*
 * Creates objects.
 */
package app.factory;

public interface ObjectFactory {
    Object create();
}
