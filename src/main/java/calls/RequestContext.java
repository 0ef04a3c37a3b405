/*
 * A request's context, built from a builder.
 */
package calls;

import builder.ContextBuilder;

public class RequestContext {
    public final String operationName;
    public final Object binding;

    public RequestContext(ContextBuilder builder) {
        operationName = builder.operationName;
        binding = builder.binding;
    }
}
