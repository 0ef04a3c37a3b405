/*
 * Stand-in for the AWS SDK's resolved endpoint under a shrunk name.
 */
package u4;

public class a_2 {
}
