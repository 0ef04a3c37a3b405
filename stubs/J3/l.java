/*
 * Stand-in for the AWS SDK's assume-role step under a shrunk name: a its role's ARN.
 */
package J3;

public class l {
    public String a;
}
