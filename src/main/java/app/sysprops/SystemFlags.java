/*
 * Boolean flag lookup across three sources with a per-thread override map, where any
 * access-control denial yields false.
 */
package app.sysprops;

import java.security.AccessControlException;
import java.security.AccessController;
import java.util.Map;

public abstract class SystemFlags {
    /**
     * Holds either a map from name to string value for the current thread or nothing. This class
     * reads it but never writes it.
     */
    public static final ThreadLocal localOverrides = new ThreadLocal();

    public static boolean isPropertyTrue(String name) {
        try {
            // Security property first, then the thread-local overrides, then the system property
            String value = (String) AccessController.doPrivileged(new PropertyAction(name, 0));
            // A non-null security property, even "false", hides both the overrides and the system
            // property.
            if (value == null) {
                Map overrides = (Map) localOverrides.get();
                if (overrides == null || (value = (String) overrides.get(name)) == null) {
                    value = (String) AccessController.doPrivileged(new PropertyAction(name, 1));
                }
            }
            // Case-insensitive match of "true"
            if (value == null || value.length() != 4 || ((value.charAt(0) != 't' && value.charAt(0) != 'T') || (value.charAt(1) != 'r' && value.charAt(1) != 'R') || (value.charAt(2) != 'u' && value.charAt(2) != 'U'))) {
                return false;
            }
            // This line is reached only after the first three letters have matched in either case.
            // For example, "TrUe" gives true, while "trues" already failed the length check.
            if (value.charAt(3) == 'e') {
                return true;
            }
            return value.charAt(3) == 'E';
        } catch (AccessControlException e) {
            return false;
        }
    }
}
