/*
 * Signs nothing: sign leaves the request untouched and returns Unit at once, never suspending or
 * using the continuation.
 */
package app.auth;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class NoAuthSigner implements Signer {
    public static final NoAuthSigner INSTANCE = new NoAuthSigner();

    @Override // auth.Signer
    public final Object sign(HttpRequest httpRequest, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
