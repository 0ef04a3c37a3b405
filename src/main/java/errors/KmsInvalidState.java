/*
 * Singleton error kind with no state; toString returns its own class name.
 */
package errors;

public final class KmsInvalidState extends ServiceErrorType {

    public static final KmsInvalidState INSTANCE = new KmsInvalidState();

    @Override
    public final String toString() {
        return "KmsInvalidState";
    }
}
