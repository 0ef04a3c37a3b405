/*
 * Zero-argument factory, shared through INSTANCE, whose invoke builds a new af.a_2 on every call.
 */
package identity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IdentityModelFactory extends Lambda<af.a_2> implements Function0<af.a_2> {
    public static final IdentityModelFactory INSTANCE = new IdentityModelFactory();

    public IdentityModelFactory() {
        super(0);
    }

    @Override
    public final af.a_2 invoke() {
        return new af.a_2();
    }
}
