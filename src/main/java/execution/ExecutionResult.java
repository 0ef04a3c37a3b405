/*
 * What an execution gave.
 */
package execution;

public interface ExecutionResult {

    Object getValue();
}
