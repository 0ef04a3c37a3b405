/*
 * Stand-in for OkHttp's call under a shrunk name, as the event listeners pass it along.
 */
package uh;

public class i_2 {
}
