/*
 * A call made on a connected client, completing what it was given.
 */
package apiclient;

public interface RemoteCall {
    void accept(Object client, Object completer);
}
