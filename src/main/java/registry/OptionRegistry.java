/*
 * Auth options by operation name, with a fallback list and an optional preferred order.
 */
package registry;

import calls.RequestContext;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import request.CallContext;

public class OptionRegistry {
    public final Map<Object, Object> byKey = new HashMap<>();
    public List fallback = new ArrayList();
    public List preferred;

    public Object resolve(RequestContext context, CallContext callContext) {
        Object entry = byKey.get(context.operationName);
        return entry == null ? fallback : entry;
    }
}
