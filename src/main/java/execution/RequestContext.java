/*
 * The context that an operation's request is built and answered in.
 */
package execution;

public class RequestContext {
}
