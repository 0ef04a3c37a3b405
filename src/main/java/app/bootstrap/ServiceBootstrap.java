/*
 * On first load, registers a ServiceFactory(3) in the default registry under G4_2.a(). It also
 * holds a volatile container slot that is not set here.
 */
package app.bootstrap;

import services.ServiceRegistry;
import services.ServiceContainer;

import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2;

import factories.ServiceFactory;

public abstract class ServiceBootstrap {
    public static volatile ServiceContainer instance;

    static {
        ServiceRegistry.defaultRegistry.register(G4_2.a(), new ServiceFactory(3));
    }
}
