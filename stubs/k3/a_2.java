/*
 * Stand-in for a cancelled future's mark under a shrunk name.
 */
package k3;

public class a_2 {
}
