/*
 * Stand-in for the AWS SDK's header filter under a shrunk name: d decides which headers to sign.
 */
package m4;

import kotlin.jvm.functions.Function1;

public class g_2 {
    public final Function1 d;

    public g_2(Function1 d) {
        this.d = d;
    }
}
