/*
 * Hears that trigger URIs may be registered and takes the next one.
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import measurement.AppMeasurementContext;

public class TriggerReceiver extends BroadcastReceiver {
    private final AppMeasurementContext owner;

    /** The last argument is the compiler's lambda marker and carries nothing. */
    public TriggerReceiver(AppMeasurementContext owner, int marker) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.google.android.gms.measurement.TRIGGERS_AVAILABLE".equals(intent.getAction())) {
            owner.eventProcessor.registerNextTrigger();
        }
    }
}
