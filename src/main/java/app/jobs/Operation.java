/*
 * One unit of work that an OperationQueue holds and an OperationExecutor runs in batches; the
 * concrete operations add what they carry.
 */
package app.jobs;

public abstract class Operation {
}
