/*
 * Stand-in for WorkManager's foreground service intents under a shrunk name: b starts the
 * foreground for a work.
 */
package h3;

import android.content.Context;
import android.content.Intent;

public final class b_2 {
    public static Intent b(Context context, Object workId, Z2.i_2 info) {
        return new Intent("ACTION_START_FOREGROUND").setPackage(context.getPackageName())
                .putExtra("KEY_WORKSPEC_ID", String.valueOf(workId)).putExtra("KEY_NOTIFICATION_ID", info.a);
    }
}
