/*
 * Error kind for codes that no fixed singleton covers; it carries the raw code string, and two
 * instances are equal exactly when their codes are equal.
 */
package errors;

import helpers.StringHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class SdkUnknown extends ServiceErrorType {

    public final String code;

    public SdkUnknown(String code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An instanceof check has the same effect as an exact class check here, because the class
        // is final.
        if (obj instanceof SdkUnknown) {
            SdkUnknown other = (SdkUnknown) obj;
            if (!Intrinsics.areEqual(this.code, other.code)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences code directly, so the code must be non-null.
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelpers.appendAndClose(new StringBuilder("SdkUnknown("), this.code, ')');
    }
}
