/*
 * Checks the no-auth scheme singleton: its scheme id, a signer whose sign returns Kotlin's Unit,
 * and an identity resolver that returns the shared NoAuthOption whatever attributes the request
 * carries.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import attributes.Attributes;
import identity.AuthOption;
import kotlin.Unit;

import org.junit.Test;

public class NoAuthSchemeTest {
    @Test
    public void noAuthSignsNothingAndResolvesItsOwnEmptyIdentity() {
        AuthScheme scheme = NoAuthScheme.INSTANCE;
        assertEquals("smithy.api#noAuth", scheme.getSchemeId());
        assertSame(Unit.INSTANCE, scheme.getSigner().sign(new HttpRequest(), null));
        Attributes requestAttributes = new Attributes();
        requestAttributes.set("operation", "Upload");
        AuthOption identity = (AuthOption) scheme.getIdentityResolver(new app.media.MediaHelper(0)).resolveIdentity(requestAttributes, null);
        assertSame(NoAuthOption.INSTANCE, identity);
        // The request's operation attribute is not copied in, and the option's attributes can't be
        // changed.
        assertNull(identity.getAttributes().get("operation"));
        assertThrows(UnsupportedOperationException.class, () -> identity.getAttributes().set("operation", "Upload"));
        // Getting a resolver needs a non-null argument.
        assertThrows(NullPointerException.class, () -> scheme.getIdentityResolver(null));
    }
}
