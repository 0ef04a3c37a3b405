/*
 * Contract that reports a list of operation strings and executes a batch of operations against a
 * continuation.
 */
package app.jobs;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface OperationExecutor {
    List<String> getOperations();
    Object execute(List<? extends Operation> ops, Continuation continuation) throws Exception;
}
