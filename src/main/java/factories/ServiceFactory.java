/*
 * Observes the registry's settings; kind 3 makes ServiceBootstrap's container from each settings
 * that it hears.
 */
package factories;

import app.bootstrap.ServiceBootstrap;

import services.ServiceContainer;

public final class ServiceFactory {
    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    public void accept(Object settings) {
        if (kind == 3) {
            ServiceBootstrap.instance = new ServiceContainer(settings);
        }
    }
}
