/*
 * Loading ServiceBootstrap must register it with the default registry, so that updating the
 * registry's settings reaches the bootstrap's instance.
 */
package app.bootstrap;

import static org.junit.Assert.assertSame;

import org.junit.Test;

import services.ServiceRegistry;

public class ServiceBootstrapTest {

    @Test
    public void loadingRegistersTheContainerFactoryThatFollowsTheSettings() throws Exception {
        // forName runs the class's static initialization.
        Class.forName("app.bootstrap.ServiceBootstrap");
        Object settings = new Object();
        ServiceRegistry.defaultRegistry.update(settings);
        assertSame(settings, ServiceBootstrap.instance.settings);
    }
}
