/*
 * A service made from its configuration.
 */
package app.services.wrappers;

import app.services.ServiceConfig;

public class ConfiguredService {
    public final ServiceConfig config;

    public ConfiguredService(ServiceConfig config) {
        this.config = config;
    }
}
