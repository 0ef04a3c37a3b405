/*
 * Told the result of an effect.
 */
package callbacks;

public interface ResultCallback {
    void onResult(Object result);
}
