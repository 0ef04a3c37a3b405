/*
 * A result that can tell its failure without being waited on.
 */
package failure;

public interface FailureAware {
}
