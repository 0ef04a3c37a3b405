/*
 * The identity providers that a client is configured with, from which an auth scheme picks its
 * identity resolver.
 */
package identity;

public interface IdentityProviderConfig {

    /** The resolver of the identities of the given auth scheme. */
    IdentityResolver defaultFor(String schemeId);
}
