/*
 * Stand-in for the AWS SDK's canonical request under a shrunk name: b its text.
 */
package m4;

public class j_2 {
    public String b;
}
