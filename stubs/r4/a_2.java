/*
 * Stand-in for the AWS SDK's business metric under a shrunk name: a is its identifier.
 */
package r4;

public interface a_2 {
    String a();
}
