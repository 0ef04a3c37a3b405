/*
 * Stand-in for the AWS SDK's region setting under a shrunk name.
 */
package m5;

public class n_2 {
}
