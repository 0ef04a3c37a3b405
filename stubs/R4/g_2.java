/*
 * Stand-in for an AWS SDK retry setting under a shrunk name.
 */
package R4;

public class g_2 {
}
