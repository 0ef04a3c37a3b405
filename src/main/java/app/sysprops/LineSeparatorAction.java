/*
 * Privileged action that returns the platform's line separator system property when run.
 */
package app.sysprops;

import java.security.PrivilegedAction;

public final class LineSeparatorAction
implements PrivilegedAction
{
    public LineSeparatorAction() {
    }

    @Override
    public final Object run() {
        return System.getProperty("line.separator");
    }
}
