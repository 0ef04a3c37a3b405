/*
 * Singleton error kind whose only behaviour is printing its own name through toString.
 */
package errors;

public final class KmsInvalidKeyUsage extends ServiceErrorType {

    public static final KmsInvalidKeyUsage INSTANCE = new KmsInvalidKeyUsage();

    @Override
    public final String toString() {
        return "KmsInvalidKeyUsage";
    }
}
