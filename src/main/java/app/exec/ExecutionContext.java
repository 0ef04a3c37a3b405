/*
 * The context an operation runs in.
 */
package app.exec;

public class ExecutionContext {
}
