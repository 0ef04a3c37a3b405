/*
 * Resumes a coroutine with a future's value.
 */
package futurebridge;

import java.util.HashMap;
import java.util.Map;

public class FutureContinuation {
    public final Delegate delegate;
    public Object result;

    public FutureContinuation(Delegate delegate) {
        this.delegate = delegate;
    }

    public void resumeWith(Object value) {
        result = value;
    }

    /** The coroutine being resumed: its context. */
    public static final class Delegate {
        public final Map<Object, Object> context = new HashMap<>();

        public Map<Object, Object> getContext() {
            return context;
        }
    }
}
