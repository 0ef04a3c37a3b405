/*
 * Holds the current settings and the observers that want them: each observer hears the current
 * settings when it registers, and every update after, on its own executor.
 */
package services;

import factories.ServiceFactory;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ServiceRegistry {
    public static final ServiceRegistry defaultRegistry = new ServiceRegistry();
    private final Map<ServiceFactory, Executor> observers = new LinkedHashMap<>();
    private Object settings = new Object();

    public synchronized void register(Executor executor, ServiceFactory observer) {
        observers.put(observer, executor);
        Object current = settings;
        executor.execute(() -> observer.accept(current));
    }

    public synchronized void update(Object settings) {
        this.settings = settings;
        for (Map.Entry<ServiceFactory, Executor> observer : observers.entrySet()) {
            observer.getValue().execute(() -> observer.getKey().accept(settings));
        }
    }
}
