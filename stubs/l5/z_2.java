/*
 * Stand-in for the AWS SDK's timestamp formats under a shrunk name.
 */
package l5;

public enum z_2 {
    ISO_8601
}
