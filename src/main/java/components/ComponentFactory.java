/*
 * Makes a component from the container's others.
 */
package components;

public interface ComponentFactory {
    Object buildDefaultComponent(ComponentContainer container);
}
