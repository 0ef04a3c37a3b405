/*
 * Stand-in for the AWS SDK's role credentials request under a shrunk name: the account id b and
 * the role name c.
 */
package v3;

public class a_2 {
    public String b;
    public String c;
}
