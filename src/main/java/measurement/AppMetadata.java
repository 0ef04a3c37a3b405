/*
 * What measurement knows of an app: its id.
 */
package measurement;

public class AppMetadata {
    public final String appId;

    public AppMetadata(String appId) {
        this.appId = appId;
    }
}
