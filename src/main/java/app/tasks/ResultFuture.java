/*
 * The future result of a delegated work.
 */
package app.tasks;

public class ResultFuture {
    public final Object value;

    public ResultFuture(Object value) {
        this.value = value;
    }
}
