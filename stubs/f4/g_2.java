/*
 * Stand-in for the AWS SDK's cached credentials under a shrunk name: a is the provider.
 */
package f4;

public class g_2 {
    public Object a;
}
