/*
 * Stand-in for an AWS SDK client setting under a shrunk name.
 */
package F4;

public class a_2 {
}
