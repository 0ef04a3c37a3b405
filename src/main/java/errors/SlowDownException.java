/*
 * Exception built from SlowDownDetails, holding that error code and description, tagged as a
 * client error, with equals, hashCode and toString defined over just those two strings.
 */
package errors;

import formatting.FieldFormatter;
import kotlin.jvm.internal.Intrinsics;
import metadata.ErrorAttributes;
import metadata.ErrorKind;

public final class SlowDownException extends ServiceException {
    public final String error;
    public final String errorDescription;

    public SlowDownException(SlowDownDetails details) {
        this.error = details.error;
        this.errorDescription = details.errorDescription;
        // marks the failure as a client-side error
        errorMetadata.attributes.set(ErrorAttributes.ERROR_KIND, ErrorKind.Client);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class check means only another SlowDownException with equal error and
        // description strings compares equal, with nulls matching nulls.
        if (obj != null && SlowDownException.class == obj.getClass()) {
            SlowDownException slowDownException = (SlowDownException) obj;
            if (!Intrinsics.areEqual(this.error, slowDownException.error)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.errorDescription, slowDownException.errorDescription)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        String err = this.error;
        int i = 0;
        // Null parts count as 0: error "b" (hash 98) with a null description hashes to 98*31 =
        // 3038.
        int hashCode = (err != null ? err.hashCode() : 0) * 31;
        String desc = this.errorDescription;
        if (desc != null) {
            i = desc.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("SlowDownException(");
        // FieldFormatter assembles the "error=" and "errorDescription=" entries after the
        // class-name prefix and finishes with ")".
        return FieldFormatter.appendLastField(FieldFormatter.appendField(new StringBuilder("error="), this.error, ',', builder, "errorDescription="), this.errorDescription, builder, ")");
    }
}
