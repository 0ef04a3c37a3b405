/*
 * The operation that a request is serialized for.
 */
package app.http.context;

public class OperationContext {
    public final String operationName;

    public OperationContext(String operationName) {
        this.operationName = operationName;
    }
}
