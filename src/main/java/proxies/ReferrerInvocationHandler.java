/*
 * Answers the referrer client's state listener calls, keeping them on the client.
 */
package proxies;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import referrer.ReferrerClient;

public class ReferrerInvocationHandler implements InvocationHandler {
    public final ReferrerClient client;
    public final int kind;

    public ReferrerInvocationHandler(ReferrerClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        // Every proxied call, whatever its method, is recorded on the client in call order as its
        // method name and its argument array, which is null for methods without parameters.
        client.calls.add(new Object[] {method.getName(), args});
        // Every method gets null back, and the call goes nowhere beyond that record.
        return null;
    }
}
