/*
 * Stand-in for an AWS SDK logging setting under a shrunk name.
 */
package d5;

public class g_2 {
}
