/*
 * Base of the service error kinds; VALUES gathers four singleton instances.
 */
package errors;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class ServiceErrorType {

    public static final List VALUES = CollectionsKt.listOf(new ServiceErrorType[]{KmsError.INSTANCE, KmsInvalidKeyUsage.INSTANCE, KmsInvalidState.INSTANCE, KmsKeyNotFound.INSTANCE});
}
