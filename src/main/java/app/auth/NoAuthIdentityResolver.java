/*
 * Resolves identity without any lookup: the attributes are ignored and the shared NoAuthOption
 * instance is returned directly, without suspending.
 */
package app.auth;

import kotlin.coroutines.Continuation;

import identity.IdentityResolver;

import attributes.Attributes;

public final class NoAuthIdentityResolver implements IdentityResolver {
    public static final NoAuthIdentityResolver INSTANCE = new NoAuthIdentityResolver();

    @Override // identity.IdentityResolver
    public final Object resolveIdentity(Attributes attributes, Continuation continuation) {
        return NoAuthOption.INSTANCE;
    }
}
