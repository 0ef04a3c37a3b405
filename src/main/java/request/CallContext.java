/*
 * The context that a request is answered in.
 */
package request;

public class CallContext {
}
