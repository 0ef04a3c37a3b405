/*
 * A client's configuration.
 */
package app.clientconfig;

public class ClientConfig {
    public final String region;
    public final String endpoint;

    /**
     * Copies region and endpoint when the config is constructed, so later changes to the builder
     * don't reach this config.
     */
    public ClientConfig(ClientConfigBuilder builder) {
        region = builder.region;
        endpoint = builder.endpoint;
    }
}
