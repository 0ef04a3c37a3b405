/*
 * Stand-in for a shrunk lock owner under a shrunk name.
 */
package dh;

public class b_2 {
}
