/*
 * HTTP methods.
 */
package app.http.method;

/**
 * Four HTTP methods; the request builder defaults to GET.
 */
public enum HttpVerb {
    GET,
    PUT,
    POST,
    DELETE
}
