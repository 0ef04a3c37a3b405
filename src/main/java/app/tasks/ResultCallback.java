/*
 * Told a future's value or failure.
 */
package app.tasks;

public interface ResultCallback {
    void onSuccess(Object value);

    void onFailure(Throwable failure);
}
