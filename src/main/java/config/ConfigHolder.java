/*
 * The configuration an HTTP engine is built from, once its block has run.
 */
package config;

import engine.EngineBuilder;

public class ConfigHolder {
    public final EngineBuilder config;

    public ConfigHolder(EngineBuilder config) {
        this.config = config;
    }
}
