/*
 * Creates a component from the container's others.
 */
package app.util;

public interface ComponentFactory {

    Object create(ComponentContainer container);
}
