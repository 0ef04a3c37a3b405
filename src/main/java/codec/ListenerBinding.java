/*
 * Binds listeners to their host.
 */
package codec;

public class ListenerBinding {
    public final Object host;

    public ListenerBinding(Object host) {
        this.host = host;
    }
}
