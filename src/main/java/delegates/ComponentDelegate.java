/*
 * A named component's factory that traces its creation under the component's name.
 */
package delegates;

import components.ComponentInfo;

public class ComponentDelegate {
    public final String name;
    public final int kind;
    public final ComponentInfo component;

    public ComponentDelegate(String name, int kind, ComponentInfo component) {
        this.name = name;
        this.kind = kind;
        this.component = component;
    }
}
