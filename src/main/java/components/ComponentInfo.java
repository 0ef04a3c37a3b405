/*
 * A component as a registrar describes it: its name, the interfaces it provides, its dependencies,
 * how and of what kind it is instantiated, its factory and the events it publishes.
 */
package components;

import java.util.Set;

public class ComponentInfo {
    public final String name;
    public final Set<Object> interfaces;
    public final Set<Object> dependencies;
    public final int instantiation;
    public final int kind;
    public final Object factory;
    public final Set<Object> events;

    public ComponentInfo(String name, Set<Object> interfaces, Set<Object> dependencies, int instantiation, int kind, Object factory, Set<Object> events) {
        this.name = name;
        this.interfaces = interfaces;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.kind = kind;
        this.factory = factory;
        this.events = events;
    }
}
