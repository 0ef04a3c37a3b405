/*
 * Reads an operation's output from its HTTP call.
 */
package app.operation;

import app.exec.ExecutionContext;
import app.httpcall.HttpCall;

public interface ResponseDeserializer {
    Object parseMultipartResponse(ExecutionContext context, HttpCall call, byte[] body);
}
