/*
 * Stand-in for OkHttp's TLS handshake under a shrunk name, as the event listeners pass it along.
 */
package uh;

public class v_2 {
}
