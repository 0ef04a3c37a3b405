/*
 * Exception built from UnauthorizedClientDetails, copying its error and description, marking
 * itself as a client error in the inherited metadata, and comparing, hashing and printing by those
 * two strings only.
 */
package errors;

import clients.UnauthorizedClientDetails;
import formatting.FieldFormatter;
import kotlin.jvm.internal.Intrinsics;
import metadata.ErrorAttributes;
import metadata.ErrorKind;

public final class UnauthorizedClientException extends ServiceException {
    public final String error;
    public final String errorDescription;

    public UnauthorizedClientException(UnauthorizedClientDetails details) {
        this.error = details.error;
        this.errorDescription = details.errorDescription;
        // marks the failure as a client-side error
        errorMetadata.attributes.set(ErrorAttributes.ERROR_KIND, ErrorKind.Client);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, so subclasses or other service exceptions never match
        // even with identical fields.
        if (obj != null && UnauthorizedClientException.class == obj.getClass()) {
            UnauthorizedClientException unauthorizedClientException = (UnauthorizedClientException) obj;
            // Intrinsics.areEqual treats two nulls as equal, so exceptions that both lack a
            // description still compare equal.
            if (!Intrinsics.areEqual(this.error, unauthorizedClientException.error)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.errorDescription, unauthorizedClientException.errorDescription)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        String err = this.error;
        int i = 0;
        // The 31 multiplier keeps the order of the fields: error "a" with description "b" gives
        // 97*31 + 98 = 3105, while the reverse gives 98*31 + 97 = 3135.
        int hashCode = (err != null ? err.hashCode() : 0) * 31;
        String desc = this.errorDescription;
        if (desc != null) {
            i = desc.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("UnauthorizedClientException(");
        // The string is the class name and "(", then the labelled error and errorDescription
        // values added by FieldFormatter, then ")".
        return FieldFormatter.appendLastField(FieldFormatter.appendField(new StringBuilder("error="), this.error, ',', builder, "errorDescription="), this.errorDescription, builder, ")");
    }
}
