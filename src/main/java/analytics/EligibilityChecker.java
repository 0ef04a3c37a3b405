/*
 * Says whether the app may register triggers: 1 when it may.
 */
package analytics;

public class EligibilityChecker extends Worker {
    public long eligibility = 1L;

    public long checkEligibility() {
        return eligibility;
    }
}
