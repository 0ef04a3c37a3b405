/*
 * What an activity-result launch starts and how its result reads: by default the input is the
 * Intent to start, and the result is the ActivityResult of code and data.
 */
package contract;

import android.content.Context;
import android.content.Intent;

import app.activity.result.ActivityResult;

public class ResultContract {
    public Intent createIntent(Context context, Object input) {
        return (Intent) input;
    }

    public Object parseResult(int resultCode, Intent data) {
        return new ActivityResult(resultCode, data);
    }
}
