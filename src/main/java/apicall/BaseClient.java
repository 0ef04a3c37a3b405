/*
 * A connected client whose service is called.
 */
package apicall;

public interface BaseClient {
    Object getService();
}
