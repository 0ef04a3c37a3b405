/*
 * A resolved identity to sign with, and the attributes it brings.
 */
package identity;

import attributes.Attributes;

public interface AuthOption {
    Attributes getAttributes();
}
