/*
 * A service's configuration.
 */
package app.services;

public class ServiceConfig {
    /**
     * Kept exactly as given; it is not checked and may be null.
     */
    public final String name;

    public ServiceConfig(String name) {
        this.name = name;
    }
}
