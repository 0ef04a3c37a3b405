/*
 * Stand-in for OkHttp's exchange (one request and its response on a connection) under a shrunk name, as the event listeners pass it along.
 */
package zh;

public class n_2 {
}
