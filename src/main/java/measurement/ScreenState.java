/*
 * What the measurement service is told about the app with each call.
 */
package measurement;

public class ScreenState {
    public final String packageName;
    public final String gmpAppId;
    public final String appInstanceId;
    public final boolean measurementEnabled;

    public ScreenState(String packageName, String gmpAppId, String appInstanceId, boolean measurementEnabled) {
        this.packageName = packageName;
        this.gmpAppId = gmpAppId;
        this.appInstanceId = appInstanceId;
        this.measurementEnabled = measurementEnabled;
    }
}
