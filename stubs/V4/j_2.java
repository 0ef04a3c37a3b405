/*
 * Stand-in for an AWS SDK retry token setting under a shrunk name.
 */
package V4;

public class j_2 {
}
