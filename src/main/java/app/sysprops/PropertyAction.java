/*
 * Privileged action that looks up one property by key when run under
 * AccessController.doPrivileged. Its source is fixed at construction.
 */
package app.sysprops;

import java.security.PrivilegedAction;
import java.security.Security;

/** Reads a security property (kind 0) or a system property (any other kind). */
public final class PropertyAction implements PrivilegedAction<Object> {
    public final int kind;
    public final String key;

    public PropertyAction(String key, int kind) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final Object run() {
        switch (kind) {
            case 0:
                return Security.getProperty(key);
        }
        // Returns null when the key is unset.
        return System.getProperty(this.key);
    }
}
