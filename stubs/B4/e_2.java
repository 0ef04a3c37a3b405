/*
 * Stand-in for the AWS SDK's checksum algorithm under a shrunk name.
 */
package B4;

public class e_2 {
}
