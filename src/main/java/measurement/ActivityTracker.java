/*
 * The part that follows the app's activities.
 */
package measurement;

import base.MeasurementComponent;

public class ActivityTracker extends MeasurementComponent {
    public ActivityTracker(Object app) {
        super(app);
    }
}
