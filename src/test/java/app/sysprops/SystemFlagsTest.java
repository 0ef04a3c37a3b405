/*
 * Checks how SystemFlags.isPropertyTrue decides a flag from three sources, in order of precedence:
 * a security property, per-thread overrides in localOverrides, and the system property. The @After
 * hook clears the shared system property and this thread's overrides, so one test's settings don't
 * reach the next.
 */
package app.sysprops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import java.security.Security;
import java.util.Collections;

public class SystemFlagsTest {
    private static final String NAME = "app.sysprops.test.flag";

    @After
    public void clear() {
        System.clearProperty(NAME);
        SystemFlags.localOverrides.remove();
    }

    @Test
    public void systemPropertyCountsOnlyWhenItSpellsTrueInAnyCase() {
        assertFalse(SystemFlags.isPropertyTrue(NAME));
        // True in any mix of case counts, while extra characters, as in trues, do not.
        System.setProperty(NAME, "TrUe");
        assertTrue(SystemFlags.isPropertyTrue(NAME));
        System.setProperty(NAME, "trues");
        assertFalse(SystemFlags.isPropertyTrue(NAME));
        System.setProperty(NAME, "truE");
        assertTrue(SystemFlags.isPropertyTrue(NAME));
    }

    @Test
    public void securityPropertyHidesThreadOverridesWhichHideTheSystemProperty() {
        // A security property can't be removed again, so this one is set under its own name.
        String name = NAME + ".security";
        System.setProperty(name, "false");
        Security.setProperty(name, "no");
        SystemFlags.localOverrides.set(Collections.singletonMap(name, "true"));
        // The security value "no" takes precedence over both the thread override and the system
        // property, so the answer is false.
        assertFalse(SystemFlags.isPropertyTrue(name));
        // A PropertyAction of kind 0 reads the security property, and one of kind 1 reads the
        // system property.
        assertEquals("no", new PropertyAction(name, 0).run());
        assertEquals("false", new PropertyAction(name, 1).run());
        System.clearProperty(name);
        System.setProperty(NAME, "false");
        SystemFlags.localOverrides.set(Collections.singletonMap(NAME, "true"));
        // With no security property set for this name, the thread override "true" takes precedence
        // over the system property "false".
        assertTrue(SystemFlags.isPropertyTrue(NAME));
    }
}
