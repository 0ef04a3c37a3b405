/*
 * Contract tying a scheme id to the signer and identity resolver used with it.
 */
package app.auth;

import identity.IdentityProviderConfig;
import identity.IdentityResolver;

public interface AuthScheme {
    Signer getSigner();
    String getSchemeId();
    IdentityResolver getIdentityResolver(IdentityProviderConfig identityProviderConfig);
}
