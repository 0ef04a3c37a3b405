/*
 * Whether a consent change waits to be sent on, and whether analytics storage is allowed.
 */
package measurement;

public class ConsentResult {
    public final AppMeasurementContext owner;
    public boolean pending;

    public ConsentResult(AppMeasurementContext owner) {
        this.owner = owner;
    }

    public boolean isPending() {
        return pending;
    }

    public boolean isAllowed() {
        return owner.appPrefs.consent().isGranted(ConsentStorage.ANALYTICS_STORAGE);
    }
}
