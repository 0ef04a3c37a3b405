/*
 * Singleton error kind for a disabled key; toString returns its own class name.
 */
package errors;

public final class KmsError extends ServiceErrorType {

    public static final KmsError INSTANCE = new KmsError();

    @Override
    public final String toString() {
        return "KmsError";
    }
}
