/*
 * Checks the service error types: the known error kinds and their order, value semantics for a
 * kind made from an unknown code, and the exceptions built from detail objects. Those exceptions
 * must carry the error and its description into toString, equals and hashCode, and must be marked
 * as client errors in their metadata.
 */
package errors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import clients.UnauthorizedClientDetails;
import metadata.ErrorAttributes;
import metadata.ErrorKind;
import scopes.InvalidScopeDetails;

import org.junit.Test;

import java.util.Arrays;

public class ServiceErrorsTest {
    @Test
    public void errorKindsKeepTheirNamesAndUnknownCodesKeepTheirCode() {
        // VALUES is read before any one kind, as the kinds' class initialisation starts with it.
        assertEquals("[KmsError, KmsInvalidKeyUsage, KmsInvalidState, KmsKeyNotFound]", ServiceErrorType.VALUES.toString());
        // The list holds the singleton instances themselves, in the same order as the names
        // printed above.
        assertEquals(Arrays.asList(KmsError.INSTANCE, KmsInvalidKeyUsage.INSTANCE, KmsInvalidState.INSTANCE, KmsKeyNotFound.INSTANCE), ServiceErrorType.VALUES);
        SdkUnknown unknown = new SdkUnknown("KMS_Other");
        assertEquals("SdkUnknown(KMS_Other)", unknown.toString());
        // Unknown kinds compare by code alone, and their hashCode is just the code string's
        // hashCode.
        assertEquals(new SdkUnknown("KMS_Other"), unknown);
        assertEquals("KMS_Other".hashCode(), unknown.hashCode());
        assertNotEquals(new SdkUnknown("KMS_Else"), unknown);
    }

    @Test
    public void exceptionsKeepTheirCodeAndDescriptionAndAreClientErrors() {
        SlowDownDetails slowDown = new SlowDownDetails();
        slowDown.error = "slow_down";
        slowDown.errorDescription = "wait";
        SlowDownException exception = new SlowDownException(slowDown);
        assertEquals("SlowDownException(error=slow_down,errorDescription=wait)", exception.toString());
        // The exception's metadata records the Client error kind under the ERROR_KIND attribute.
        assertEquals(ErrorKind.Client, exception.errorMetadata.attributes.get(ErrorAttributes.ERROR_KIND));
        // Two exceptions built from the same details are equal.
        assertEquals(new SlowDownException(slowDown), exception);
        // The hash is the error string's hash times 31 plus the description's hash.
        assertEquals("slow_down".hashCode() * 31 + "wait".hashCode(), exception.hashCode());

        InvalidScopeDetails scope = new InvalidScopeDetails();
        scope.error = "invalid_scope";
        InvalidScopeException invalidScope = new InvalidScopeException(scope);
        assertNull(invalidScope.errorDescription);
        // A null description contributes 0, so the hash is the error string's hash times 31 alone.
        assertEquals("invalid_scope".hashCode() * 31, invalidScope.hashCode());
        assertEquals("InvalidScopeException(error=invalid_scope,errorDescription=null)", invalidScope.toString());

        UnauthorizedClientDetails client = new UnauthorizedClientDetails();
        client.error = "slow_down";
        client.errorDescription = "wait";
        // Same strings, other class: not equal.
        assertNotEquals(exception, new UnauthorizedClientException(client));
        // ServiceException returns the message it was built with; the cause does not replace it.
        assertEquals("busy", new ServiceException("busy", new IllegalStateException()).getMessage());
    }
}
