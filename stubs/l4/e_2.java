/*
 * Stand-in for the AWS SDK's container credentials response under a shrunk name: d its expiry.
 */
package l4;

public class e_2 {
    public l5.c_2 d;
}
