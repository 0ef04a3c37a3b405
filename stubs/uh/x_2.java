/*
 * Stand-in for OkHttp's URL under a shrunk name, as the event listeners pass it along.
 */
package uh;

public class x_2 {
}
