/*
 * Singleton error kind with no state; toString returns its own class name.
 */
package errors;

public final class KmsKeyNotFound extends ServiceErrorType {

    public static final KmsKeyNotFound INSTANCE = new KmsKeyNotFound();

    @Override
    public final String toString() {
        return "KmsKeyNotFound";
    }
}
