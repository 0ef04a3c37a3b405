/*
 * A call queued on an API client.
 */
package api;

public class ApiCall {
}
