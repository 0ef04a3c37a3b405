/*
 * Builds the HTTP request of an operation from its input.
 */
package operations;

import execution.RequestContext;
import requests.Request;

public interface OperationSerializer {
    Request serialize(RequestContext context, Object input);
}
