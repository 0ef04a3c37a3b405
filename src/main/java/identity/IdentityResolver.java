/*
 * Resolves the identity (an AuthOption) that a request is signed with, from the request's
 * attributes, as a suspending call.
 */
package identity;

import attributes.Attributes;
import kotlin.coroutines.Continuation;

public interface IdentityResolver {
    Object resolveIdentity(Attributes attributes, Continuation continuation);
}
