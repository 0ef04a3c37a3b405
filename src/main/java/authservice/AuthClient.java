/*
 * The auth client: its service.
 */
package authservice;

import apicall.BaseClient;

public class AuthClient implements BaseClient {
    public final AuthService service;

    public AuthClient(AuthService service) {
        this.service = service;
    }

    @Override
    public Object getService() {
        // Gives back the AuthService passed at construction, typed as Object as BaseClient
        // declares.
        return service;
    }
}
