/*
 * Stand-in for the AWS SDK's region source under a shrunk name.
 */
package w4;

public class a_2 {
}
