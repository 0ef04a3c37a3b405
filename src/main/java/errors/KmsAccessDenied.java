/*
 * Access was denied because the key service refused the key.
 */
package errors;

public final class KmsAccessDenied extends ServiceErrorType {
    public static final KmsAccessDenied INSTANCE = new KmsAccessDenied();

    @Override
    public final String toString() {
        return "KmsAccessDenied";
    }
}
