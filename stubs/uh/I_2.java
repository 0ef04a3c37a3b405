/*
 * Stand-in for OkHttp's request under a shrunk name, as the event listeners pass it along.
 */
package uh;

public class I_2 {
}
