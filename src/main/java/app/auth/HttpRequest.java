/*
 * The HTTP request that a Signer signs before it is sent.
 */
package app.auth;

public class HttpRequest {
}
