/*
 * The part that measurement work in the background runs through.
 */
package measurement;

import base.MeasurementComponent;

public class BackgroundComponent extends MeasurementComponent {
    public BackgroundComponent(Object app) {
        super(app);
    }
}
