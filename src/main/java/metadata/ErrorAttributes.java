/*
 * An error's metadata: its attributes by key. ERROR_KIND is the key of the error's kind (an
 * ErrorKind).
 */
package metadata;

import attributes.Attributes;

public final class ErrorAttributes {
    public static final String ERROR_KIND = "ErrorKind";

    public final Attributes attributes = new Attributes();
}
