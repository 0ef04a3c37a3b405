/*
 * A work's outcome asking to run again.
 */
package results;

public class WorkOutcome {
}
