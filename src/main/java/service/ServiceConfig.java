/*
 * A service's configuration: its auth option registry.
 */
package service;

import registry.OptionRegistry;

public class ServiceConfig {
    public final OptionRegistry authRegistry = new OptionRegistry();
}
