/*
 * An HTTP engine made from its configuration.
 */
package engine;

import config.ConfigHolder;

public class ConfiguredClient {
    public final ConfigHolder config;

    public ConfiguredClient(ConfigHolder config) {
        this.config = config;
    }
}
