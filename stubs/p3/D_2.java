/*
 * Stand-in for the AWS SDK's SSO token provider under a shrunk name: Y its session name.
 */
package p3;

public class D_2 {
    public String Y;
}
