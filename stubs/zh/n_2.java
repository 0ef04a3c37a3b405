/*
 * Stand-in for OkHttp's exchange (one request and its response on a connection) under a shrunk name, as the event listeners pass it along; c cancels it.
 */
package zh;

public class n_2 {
    public boolean cancelled;

    /** Cancels the exchange. */
    public void c() {
        cancelled = true;
    }
}
