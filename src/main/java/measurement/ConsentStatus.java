/*
 * A consent answer.
 */
package measurement;

public enum ConsentStatus {
    UNINITIALIZED,
    DENIED,
    GRANTED;

    /** "granted" or "denied" as a bundle gives it; anything else is uninitialized. */
    public static ConsentStatus of(String value) {
        return "granted".equals(value) ? GRANTED : "denied".equals(value) ? DENIED : UNINITIALIZED;
    }
}
