/*
 * The services made for one set of settings.
 */
package services;

public final class ServiceContainer {
    public final Object settings;

    public ServiceContainer(Object settings) {
        this.settings = settings;
    }
}
