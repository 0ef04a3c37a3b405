/*
 * What a remote call sends.
 */
package apicall;

public class RequestPayload {
    public final String value;

    public RequestPayload(String value) {
        this.value = value;
    }
}
