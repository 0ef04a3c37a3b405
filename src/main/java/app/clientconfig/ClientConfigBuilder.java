/*
 * Builds a client's configuration: its region and endpoint.
 */
package app.clientconfig;

public class ClientConfigBuilder {
    public String region;
    public String endpoint;
}
