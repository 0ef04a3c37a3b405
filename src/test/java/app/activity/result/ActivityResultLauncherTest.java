/*
 * Tests a launcher that a registry hands out per key: launching goes through the registry, which
 * starts the activity for a result, and dispatching that request code back delivers an
 * ActivityResult to the callback. The tests share one Robolectric activity, its registry and a
 * results list that the callbacks fill in arrival order. Besides the round trip, they check what
 * the registry keeps in its maps after a second result, an unknown code, an unregister or a
 * failing contract, and that results survive a Parcel.
 */
package app.activity.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;

import contract.ResultContract;
import registry.ResultRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityResultLauncherTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ResultRegistry registry = new ResultRegistry(activity);
    /**
     * Filled by results::add, so index 0 is the first result delivered to any callback in the
     * test.
     */
    private final List<Object> results = new ArrayList<>();

    @Test
    public void launchGoesToTheRegistryAndTheResultBackToTheCallback() {
        ActivityResultLauncher launcher = registry.register("pick", new ResultContract(), results::add);
        Intent pick = new Intent(Intent.ACTION_PICK);
        launcher.launch(pick);
        // The shadow holds the request code the registry picked for "pick", and dispatchResult
        // must get that code to reach the callback.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, started.intent.getAction());
        assertTrue(registry.dispatchResult(started.requestCode, Activity.RESULT_OK, new Intent("done")));
        ActivityResult result = (ActivityResult) results.get(0);
        assertEquals("done", result.data.getAction());
        assertEquals("ActivityResult{resultCode=RESULT_OK, data=Intent { act=done }}", result.toString());
        // A second result for the same code, with no launch waiting, is kept as pending.
        assertTrue(registry.dispatchResult(started.requestCode, Activity.RESULT_CANCELED, null));
        // The callback was not called a second time.
        assertEquals(1, results.size());
        assertEquals("ActivityResult{resultCode=RESULT_CANCELED, data=null}", registry.pendingResults.get("pick").toString());
        // No key holds request code 7, so the dispatch is refused.
        assertFalse(registry.dispatchResult(7, Activity.RESULT_OK, null));

        launcher.unregister();
        // Unregister empties all three maps, including the pending result.
        assertTrue(registry.pendingResults.isEmpty() && registry.keyToRequestCode.isEmpty() && registry.requestCodeToKey.isEmpty());
        IllegalStateException unregistered = assertThrows(IllegalStateException.class, () -> launcher.launch(pick));
        assertTrue(unregistered.getMessage().startsWith("Attempting to launch an unregistered ActivityResultLauncher"));
    }

    @Test
    public void failedLaunchIsNotLeftAsLaunchedAndResultsRoundTripThroughParcels() {
        ResultContract failing = new ResultContract() {
            @Override
            public Intent createIntent(Context context, Object input) {
                throw new IllegalArgumentException("no intent");
            }
        };
        ActivityResultLauncher launcher = registry.register("fails", failing, results::add);
        assertThrows(IllegalArgumentException.class, () -> launcher.launch(new Intent()));
        // The exception from createIntent leaves no key marked as launched and no activity
        // started.
        assertTrue(registry.launchedKeys.isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        Parcel parcel = Parcel.obtain();
        new ActivityResult(5, new Intent("data")).writeToParcel(parcel, 0);
        new ActivityResult(Activity.RESULT_OK, null).writeToParcel(parcel, 0);
        // Both results sit back to back, so rewinding lets CREATOR read them in write order, and
        // the null data comes back null.
        parcel.setDataPosition(0);
        assertEquals("ActivityResult{resultCode=5, data=Intent { act=data }}", ActivityResult.CREATOR.createFromParcel(parcel).toString());
        assertNull(ActivityResult.CREATOR.createFromParcel(parcel).data);
        parcel.recycle();
    }
}
