/*
 * An event for an encoder callback: its payload and kind (3, the output format).
 */
package messaging.work;

public class CallbackEvent {
    public final Object payload;
    public final int kind;

    public CallbackEvent(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }
}
