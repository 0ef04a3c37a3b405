/*
 * Stand-in for OkHttp's response under a shrunk name, as the event listeners pass it along.
 */
package uh;

public class S_2 {
}
