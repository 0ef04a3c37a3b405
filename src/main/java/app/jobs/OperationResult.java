/*
 * Lists seven result values: two success variants and five failure variants.
 */
package app.jobs;

public enum OperationResult {
    SUCCESS,
    SUCCESS_STARTING_ONLY,
    FAIL_RETRY,
    FAIL_NORETRY,
    FAIL_UNAUTHORIZED,
    FAIL_CONFLICT,
    FAIL_PAUSE_OPREPO,
}
