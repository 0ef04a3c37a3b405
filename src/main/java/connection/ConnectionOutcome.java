/*
 * How connecting a client ended: its status code.
 */
package connection;

public class ConnectionOutcome {
    public final int status;

    public ConnectionOutcome(int status) {
        this.status = status;
    }
}
