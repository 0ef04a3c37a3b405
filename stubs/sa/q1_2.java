/*
 * Stand-in for a shrunk measurement app identity (not rebuilt).
 */
package sa;

public class q1_2 {
}
