/*
 * Describes the no-auth scheme as a stateless singleton whose id, signer and identity resolver are
 * all fixed shared instances.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

import identity.IdentityProviderConfig;
import identity.IdentityResolver;

public final class NoAuthScheme implements AuthScheme {
    public static final NoAuthScheme INSTANCE = new NoAuthScheme();

    @Override // app.auth.AuthScheme
    public final Signer getSigner() {
        return NoAuthSigner.INSTANCE;
    }

    @Override // app.auth.AuthScheme
    public final String getSchemeId() {
        return "smithy.api#noAuth";
    }

    @Override // app.auth.AuthScheme
    public final IdentityResolver getIdentityResolver(IdentityProviderConfig identityProviderConfig) {
        // The config is only checked for null; every config yields the same resolver.
        Intrinsics.checkNotNullParameter(identityProviderConfig, "identityProviderConfig");
        return NoAuthIdentityResolver.INSTANCE;
    }
}
