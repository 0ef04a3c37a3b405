/*
 * Told a future's result, or that its encoding failed.
 */
package futures;

public interface ResultCallback {
    void onSuccess(Object value);

    void onEncodingFailed(Throwable failure);
}
