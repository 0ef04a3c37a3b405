/*
 * A message that the proxy delivered: its content.
 */
package message;

public class ProxyMessage {
    public final Object content;

    public ProxyMessage(Object content) {
        this.content = content;
    }
}
