/*
 * Binds an auth option to a service's configuration.
 */
package endpoints.binders;

import request.Option;
import service.ServiceConfig;

public final class EndpointBindings {
    public static Object bind(ServiceConfig config, Option option) {
        return new Object[] {config, option};
    }
}
