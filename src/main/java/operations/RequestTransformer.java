/*
 * Builds an operation's HTTP request from its input.
 */
package operations;

import execution.RequestContext;
import requests.Request;

public interface RequestTransformer {
    Request buildXmlRequest(RequestContext requestContext, Object input);
}
