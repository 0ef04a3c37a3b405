/*
 * A transport's response.
 */
package transport;

public class Response {
}
