/*
 * Contract for queueing operations, either without waiting or waiting through a continuation, plus
 * forced execution, awaiting initialisation and a check for an instance of a given class.
 */
package app.jobs;

import kotlin.coroutines.Continuation;
import kotlin.reflect.KClass;

public interface OperationQueue {
    void enqueue(Operation operation, boolean s);

    void forceExecuteOperations();

    Object awaitInitialized(Continuation continuation);

    Object enqueueAndWait(Operation operation, boolean s, Continuation continuation);

    public <T extends Operation> boolean containsInstanceOf(KClass type);
}
