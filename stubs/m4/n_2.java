/*
 * Stand-in for the AWS SDK's signer under a shrunk name: a is the headers that it never signs,
 * in lower case.
 */
package m4;

import java.util.Set;

public final class n_2 {
    public static final Set<String> a = Set.of("authorization", "connection", "expect", "user-agent", "x-amzn-trace-id");
}
