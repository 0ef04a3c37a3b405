/*
 * Auth option with no properties; the single instance reports the shared empty attributes held in
 * ATTRIBUTES.
 */
package app.auth;

import identity.AuthOption;

import attributes.Attributes;
import attributes.EmptyAttributes;

public final class NoAuthOption implements AuthOption {
    public static final NoAuthOption INSTANCE = new NoAuthOption();
    public static final EmptyAttributes ATTRIBUTES = EmptyAttributes.INSTANCE;

    @Override // identity.AuthOption
    public final Attributes getAttributes() {
        return ATTRIBUTES;
    }
}
