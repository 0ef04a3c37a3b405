/*
 * Signs an HTTP request for its auth scheme, as a suspending call: the result, or the suspension
 * marker, comes back through the continuation's convention.
 */
package app.auth;

import kotlin.coroutines.Continuation;

public interface Signer {
    Object sign(HttpRequest httpRequest, Continuation continuation);
}
