/*
 * Exception built from an InvalidScopeDetails, keeping its error and description strings, tagged
 * as a client error in the inherited metadata, and given value semantics over those two strings.
 */
package errors;

import formatting.FieldFormatter;
import kotlin.jvm.internal.Intrinsics;
import metadata.ErrorAttributes;
import metadata.ErrorKind;
import scopes.InvalidScopeDetails;

public final class InvalidScopeException extends ServiceException {
    public final String error;
    public final String errorDescription;

    public InvalidScopeException(InvalidScopeDetails details) {
        // The details fields are cast to String, so a non-String value there fails at
        // construction.
        this.error = (String) details.error;
        this.errorDescription = (String) details.errorDescription;
        // marks the failure as a client-side error
        errorMetadata.attributes.set(ErrorAttributes.ERROR_KIND, ErrorKind.Client);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class comparison is used, so instances of any other class, including other
        // ServiceException types with the same fields, are never equal.
        if (obj != null && InvalidScopeException.class == obj.getClass()) {
            InvalidScopeException invalidScopeException = (InvalidScopeException) obj;
            if (!Intrinsics.areEqual(this.error, invalidScopeException.error)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.errorDescription, invalidScopeException.errorDescription)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        String err = this.error;
        int i = 0;
        // Each null field hashes as 0; e.g. error "a" with no description gives 97*31 + 0 = 3007,
        // and no error with description "a" gives 0 + 97 = 97.
        int hashCode = (err != null ? err.hashCode() : 0) * 31;
        String desc = this.errorDescription;
        if (desc != null) {
            i = desc.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("InvalidScopeException(");
        // The text opens with the class name and "(", then FieldFormatter adds the "error=" and
        // "errorDescription=" entries with their values and closes with ")".
        return FieldFormatter.appendLastField(FieldFormatter.appendField(new StringBuilder("error="), this.error, ',', builder, "errorDescription="), this.errorDescription, builder, ")");
    }
}
