/*
 * What a OneSignal call that JavaScript awaits ends with: the value its promise resolves with.
 */
package app.results;

public final class OneSignalResult {
    public final Object value;

    public OneSignalResult(Object value) {
        this.value = value;
    }
}
