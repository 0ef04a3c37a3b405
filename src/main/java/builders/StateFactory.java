/*
 * Creates a component's state for its host.
 */
package builders;

import framework.Host;

public interface StateFactory {

    Object createState(Host host, boolean initial);
}
