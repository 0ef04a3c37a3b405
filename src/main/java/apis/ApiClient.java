/*
 * A client of one API.
 */
package apis;

public interface ApiClient {
    void disconnect();
}
