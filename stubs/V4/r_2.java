/*
 * Stand-in for an AWS SDK rate-limit setting under a shrunk name.
 */
package V4;

public class r_2 {
}
