/*
 * A client's configuration: its auth option registry.
 */
package client;

import registry.OptionRegistry;

public class ClientConfig {
    public final OptionRegistry optionRegistry = new OptionRegistry();
}
