/*
 * A java.security Permission whose name also seeds a one-element action set; equality, hashing and
 * getActions all come from that set rather than from the name.
 */
package app.crypto;

import java.security.Permission;
import java.util.HashSet;

/**
 * <code>Permission</code> whose actions are the set of names it was created with.
 */
public final class CryptoPermission extends Permission {
    /**
     * Starts with exactly one entry, the constructor's string; it is public, so other code can
     * change it.
     */
    public final HashSet actionSet;

    public CryptoPermission(String str)
    {
        super(str);

        this.actionSet = new HashSet();

        actionSet.add(str);
    }

    @Override
    public boolean equals(Object o)
    {
        // Any non-CryptoPermission, including null, is unequal.
        if (o instanceof CryptoPermission) {
            CryptoPermission other = (CryptoPermission) o;

            if (actionSet.equals(other.actionSet)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public String getActions() {
        // Uses HashSet's formatting, e.g. "[x]" for a permission created with "x".
        return actionSet.toString();
    }

    @Override
    public int hashCode() {
        return actionSet.hashCode();
    }

    @Override
    public boolean implies(Permission permission) {

        if (permission instanceof CryptoPermission)
        {
            CryptoPermission other = (CryptoPermission)permission;

            // Implied when the names match or this set covers the other's; e.g. a permission made
            // from "x" implies another made from "x" but not one made from "y".
            if (this.getName().equals(other.getName())
                    || actionSet.containsAll(other.actionSet)) {
                return true;
            }
        }

        return false;
    }
}
